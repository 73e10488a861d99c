/*
 * Keeps chat state in public static fields that the whole process shares: maps from names to
 * integer ids, ids to sessions and sessions to rooms, a session list, two key strings and several
 * int and boolean fields. None of the collections is synchronized.
 */
package app.state;

import app.model.ChatRoom;
import app.model.ChatSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatState {
    public static int sessionCounter;
    public static int pendingCounter;
    public static boolean isPhotoPending;

    public static Map<String, Integer> nameToIdMap = new HashMap<>();
    public static Map<ChatSession, ChatRoom> roomBySessionMap = new HashMap<>();
    public static Map<Integer, ChatSession> sessionByIdMap = new HashMap<>();
    
    public static int activeSessionId = 0;

    public static String backFromSelPhotoKey = "IS_BACK_SELPHOTO";
    public static String inChatKey = "IS_INCHAT";

    public static ArrayList<ChatSession> sessionList = new ArrayList<ChatSession>();
}
