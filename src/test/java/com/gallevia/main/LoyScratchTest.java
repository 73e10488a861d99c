package com.gallevia.main;

import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** Scratch (to be removed): runs /tmp/loy-script.txt. */
public class LoyScratchTest extends AppTest {
    private void dumpViews(android.view.View v, String ind, StringBuilder sb) {
        String id = "";
        try { id = v.getId() == -1 ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        sb.append(ind + v.getClass().getSimpleName() + " " + id + " y=" + v.getTop() + " h=" + v.getHeight() + " w=" + v.getWidth() + "\n");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dumpViews(((android.view.ViewGroup) v).getChildAt(i), ind + " ", sb);
            }
        }
    }

    @Test
    public void run() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("loy.script", "/tmp/loy-script.txt")))) {
            if (line.equals("login")) {
                sb.append(loggedIn());
            } else if (line.startsWith("open ")) {
                String[] p = line.substring(5).split(" ");
                Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(p[0]));
                i.putExtra("title", "T");
                i.putExtra("ORG_Store_ID", "11");
                i.putExtra("ORG_Company_ID", "1");
                for (int k = 1; k < p.length; k++) {
                    i.putExtra(p[k].split("=")[0], p[k].split("=")[1]);
                }
                sb.append(open(i));
            } else if (line.equals("views")) {
                dumpViews(device.current().getWindow().getDecorView(), "", sb);
            } else if (line.equals("calls")) {
                sb.append("CALLS " + server.getCalls() + "\n");
            } else if (line.startsWith("!")) {
                sb.append(does(line.substring(1)));
            } else {
                for (String l : does(line).split("\n")) {
                    if (l.startsWith(">") || l.startsWith("==") || l.startsWith("--") || l.startsWith("!!") || l.startsWith("(")
                            || l.contains("dialog_fragment_contant") || l.contains("dialog_fragment_title")) {
                        sb.append(l).append("\n");
                    }
                }
            }
        }
        Files.write(Paths.get(System.getProperty("loy.out", "/tmp/loy-explore.out")), sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
