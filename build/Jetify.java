/*
 * Rewrites compiled class files in place so that their references to old support-library classes
 * name the androidx and material classes instead. main builds one Remapper over PREFIXES. For each
 * path given, it reads the bytes, passes every class, field, method and signature name through
 * ClassRemapper into a fresh ClassWriter, and writes the result back over the same file.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (run by build/aapt.sh): points the old support-library names that a served AAR still uses
 * (SmartRefreshLayout 2.x) at their androidx classes, as Android's own build does with jetifier.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java file.class ...
 */
public class Jetify {
    /**
     * Searched in order, and the first matching prefix wins, so the ViewPager entry must stay
     * above the broader android/support/v4/view/ one: android/support/v4/view/ViewPager$1 becomes
     * androidx/viewpager/widget/ViewPager$1.
     */
    private static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PREFIXES) {
                    if (name.startsWith(p[0])) {
                        return p[1] + name.substring(p[0].length());
                    }
                }
                return name;
            }
        };
        for (String file : args) {
            Path path = Path.of(file);
            ClassReader reader = new ClassReader(Files.readAllBytes(path));
            // Flags 0 means nothing is recomputed, since renaming leaves stack sizes and frames
            // unchanged.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
