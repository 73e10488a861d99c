package com.gallevia.main.ord;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** ORD-J1..J12: in-store orders, from the main page's "點單管理" tile (seed: store 11, one order in each state today). */
public class OrdOrdersJobsTest extends AppTest {

    /** Logs in and taps the main page's OrderManage tile. */
    private String orders() {
        loggedIn();
        return does("tap 點單管理", "wait 2000");
    }

    @Test
    public void j1DayListsByStateWithCountsAndWeekStrip() {
        String screen = orders();
        assertTrue(screen, screen.contains("新訂單(1)") && screen.contains("已接單(1)") && screen.contains("已取消(1)"));
        assertTrue(screen, screen.contains("tv_week AppCompatTextView \"星期一\""));
        assertTrue(screen, screen.contains("ord_newlist_fragment_adapter_item_name AppCompatTextView \"王小明先生\""));
        screen = does("tap 已取餐(1)", "wait 1000");
        assertTrue(screen, screen.contains("ord_takelist_fragment_adapter_item_name AppCompatTextView \"張志豪先生\""));
    }

    @Test
    public void j3OrderDetailShowsItsItems() {
        orders();
        String screen = does("tap ord_newlist_fragment_adapter_item_info", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity"));
        assertTrue(screen, screen.contains("美式咖啡") && screen.contains("拿鐵"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreORDInfo"));
    }

    @Test
    public void j4AcceptMovesTheOrderToReceived() {
        orders();
        String screen = does("tap ord_newlist_fragment_adapter_item_linearlayout");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoStatusListActivity") && screen.contains("取消訂單"));
        screen = does("tap 接單");
        assertTrue(screen, screen.contains("toast: 狀態變更成功"));
        screen = does("wait 1000");
        assertTrue(screen, screen.contains("新訂單(0)") && screen.contains("已接單(2)"));
        assertTrue(screen, !screen.contains("資料錯誤"));
    }

    /** Opens the action grid of today's new order (王小明, order 1). */
    private String newOrderActions() {
        orders();
        return does("tap ord_newlist_fragment_adapter_item_linearlayout");
    }

    @Test
    public void j2PushedOrderNoticeOpensTheOrder() {
        loggedIn();
        String screen = does("push functioncode=ORDNotice id=2 title=新訂單 message=您有一筆新訂單 companyID=1 storeID=11",
                "wait 500");
        assertTrue(screen, screen.contains("notification: 新訂單 | 您有一筆新訂單"));
        screen = does("tap 您有一筆新訂單", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity") && screen.contains("起司蛋糕"));
        assertTrue(screen, screen.contains("\"陳美玲\""));
    }

    @Test
    public void j5RemindBySmsAndByAppPush() {
        newOrderActions();
        String screen = does("tap 簡訊提醒", "wait 500");
        assertTrue(screen, screen.contains("toast: 成功") && screen.contains("== com.gallevia.main.ord.ORDManageActivity2"));
        does("tap ord_newlist_fragment_adapter_item_linearlayout");
        screen = does("tap 推播提醒", "wait 500");
        assertTrue(screen, screen.contains("toast: 成功"));
        assertTrue(server.getCalls().toString(),
                server.getCalls().contains("PushORDSMS") && server.getCalls().contains("PushORDNotification"));
        assertTrue(server.data().list("ordPushes").toString(), server.data().list("ordPushes").size() == 2);
    }

    @Test
    public void j6CallTheCustomerOpensTheDialer() {
        newOrderActions();
        String screen = does("tap 撥打電話");
        assertTrue(screen, screen.contains("act=android.intent.action.DIAL dat=tel:"));
    }

    @Test
    public void j7MessageTheCustomerThenEditTheNote() {
        newOrderActions();
        String screen = does("tap 傳送訊息", "type ord_infomessage_page_msg_edit 餐點已備好", "tap ord_infomessage_page_sent_btn",
                "wait 1000");
        assertTrue(screen, screen.contains("toast: 留言成功") && screen.contains("查看其他 1 則留言"));
        assertTrue(server.data().where("ordMsgs", "Message", "餐點已備好").size() == 1);
        does("tap ord_newlist_fragment_adapter_item_linearlayout");
        screen = does("tap 修改備註");
        assertTrue(screen, screen.contains("ord_infomessage_page_msg_edit AppCompatEditText \"少冰\""));
        screen = does("type ord_infomessage_page_msg_edit 去冰", "tap ord_infomessage_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("ord_newlist_fragment_adapter_item_note AppCompatTextView \"去冰\""));
    }

    @Test
    public void j7EditAnOwnMessage() {
        orders();
        String screen = does("tap reserve_list_fragment_adapter_msg_item_edit");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoMessageActivity"));
        screen = does("type ord_infomessage_page_msg_edit 請於12:30前取餐", "tap ord_infomessage_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("\"請於12:30前取餐\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("EditStoreORDMsg"));
    }

    @Test
    public void j7EmptyMessageSendsNothing() {
        newOrderActions();
        String screen = does("tap 傳送訊息", "tap ord_infomessage_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoMessageActivity"));
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("AddStoreORDMsg"));
    }

    @Test
    public void j8AssignATable() {
        newOrderActions();
        String screen = does("tap 指定桌號", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SelectORDTableActivity") && screen.contains("\"B1\""));
        screen = does("tap B1", "tap select_ord_table_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("toast: 狀態變更成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDStoreTable"));
        String tables = server.data().find("orders", "ORD_Info_ID", "1").get("RES_StoreTable_IDs").getAsString();
        assertTrue(tables, tables.contains("3"));
    }
}
