/*
 * Tests the in-store order screens opened from the main page tile against the test server's seeded
 * data. They cover list tabs and counts, order detail, status changes, reminders, messages,
 * tables, member tags, couriers, and new or edited orders. The helpers chain: orders logs in and
 * opens the list, and newOrderActions then opens the first new order's action grid.
 * addACoffeeAndCheckOut and fillTheInvoice carry a new order to its final submit. Tests check the
 * screen dump, the names of server calls, and server.data() rows looked up by table and field
 * after each action.
 */
package com.gallevia.main.ord;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.config.AppState;

import testsupport.AppTest;

/** ORD-J1..J12: in-store orders, from the main page's "點單管理" tile (seed: store 11, one order in each state today). */
public class OrdOrdersJobsTest extends AppTest {

    /** Logs in and taps the main page's OrderManage tile. */
    private String orders() {
        loggedIn();
        // Waits two seconds for the day's orders to load before returning the list screen.
        return does("tap 點單管理", "wait 2000");
    }

    @Test
    public void j1DayListsByStateWithCountsAndWeekStrip() {
        String screen = orders();
        // The seed's one order per state gives each tab a count of 1.
        assertTrue(screen, screen.contains("新訂單(1)") && screen.contains("已接單(1)") && screen.contains("已取消(1)"));
        assertTrue(screen, screen.contains("tv_week AppCompatTextView \"星期一\""));
        assertTrue(screen, screen.contains("ord_newlist_fragment_adapter_item_name AppCompatTextView \"王小明先生\""));
        // Tabs are tapped by their label with its count; the taken list shows the picked-up order.
        screen = does("tap 已取餐(1)", "wait 1000");
        assertTrue(screen, screen.contains("ord_takelist_fragment_adapter_item_name AppCompatTextView \"張志豪先生\""));
        // the fifth tab lies beyond the strip's right edge: the strip is scrolled to it
        screen = does("tap 已取消(1)", "wait 1000");
        assertTrue(screen, screen.contains("AppCompatTextView \"客人取消\"\n"));
    }

    @Test
    public void j3OrderDetailShowsItsItems() {
        orders();
        // The info button opens the detail, which the server fills through GetStoreORDInfo. Each
        // line shows quantity X unit price, as in 1 X 60.
        String screen = does("tap ord_newlist_fragment_adapter_item_info", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity"));
        assertTrue(screen, screen.contains("美式咖啡") && screen.contains("拿鐵"));
        assertTrue(screen, screen.contains("view_orderinfo_product_adapter_item_price AppCompatTextView \"1 X 60\""));
        // the points the order used, under the discounts' heading
        assertTrue(screen, screen.contains("view_orderinfo_group_adapter_item_title AppCompatTextView \"折抵\"")
                && screen.contains("view_ordecinfo_discountcoupon_adapter_item_title AppCompatTextView \"消費集點\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreORDInfo"));
    }

    @Test
    public void j4AcceptMovesTheOrderToReceived() {
        orders();
        // Tapping the row opens the order's status action list, which offers cancel for a new
        // order.
        String screen = does("tap ord_newlist_fragment_adapter_item_linearlayout");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoStatusListActivity") && screen.contains("取消訂單"));
        // Accepting moves the order between tabs, so the counts go from 1 and 1 to 0 and 2.
        String steps = doesAll("tap 接單", "wait 1000");
        assertTrue(steps, steps.contains("toast: 狀態變更成功"));
        screen = does("wait 1000");
        assertTrue(screen, screen.contains("新訂單(0)") && screen.contains("已接單(2)"));
        assertTrue(screen, !screen.contains("資料錯誤"));
    }

    @Test
    public void j4ReadyWithAChosenFinalMealTime() {
        orders();
        // Ready asks for a confirm, and its right button opens the final meal time screen, where
        // the picker is set to 13:45.
        does("tap 已接單(1)", "wait 1000", "tap ord_receivedlist_fragment_adapter_item_linearlayout", "tap 餐點完成", "wait 300");
        String screen = does("tap common_alert_dialog_fragment_right_text", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SelectFinalMealTimeActivity"));
        screen = does("time datetime_view_timePicker 13:45");
        assertTrue(screen, screen.contains(" 13:45\""));
        String steps = doesAll("tap select_finalmealtime_page_enter_btn", "wait 1000");
        assertTrue(steps, steps.contains("toast: 狀態變更成功"));
        // On the server, order 2 must end up with a final meal time ending in 13:45 and status 3.
        assertTrue(server.data().find("orders", "ORD_Info_ID", "2").get("FinalMealTime").getAsString().endsWith("13:45"));
        assertTrue(server.data().find("orders", "ORD_Info_ID", "2").get("ORD_Status_ID").getAsString().equals("3"));
    }

    /** Runs the commands in turn; answers every screen they print (a reply's toast shows on whichever step it lands). */
    private String doesAll(String... commands) {
        StringBuilder all = new StringBuilder();
        for (String command : commands) {
            all.append(does(command));
        }
        return all.toString();
    }

    /** Opens the action grid of today's new order (王小明, order 1). */
    private String newOrderActions() {
        orders();
        return does("tap ord_newlist_fragment_adapter_item_linearlayout");
    }

    @Test
    public void j2PushedOrderNoticeOpensTheOrder() {
        loggedIn();
        // The push command fakes a notice for order 2 in store 11. The notification shows the
        // title and message joined by a bar, and tapping the message opens that order's detail.
        String screen = does("push functioncode=ORDNotice id=2 title=新訂單 message=您有一筆新訂單 companyID=1 storeID=11");
        assertTrue(screen, screen.contains("notification: 新訂單 | 您有一筆新訂單"));
        screen = does("tap 您有一筆新訂單", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity") && screen.contains("起司蛋糕"));
    }

    @Test
    public void j2NoticeForAnotherStoreSwitchesStoreFirst() {
        loggedIn();
        // The notice names store 12, not the logged-in 11. Opening it fetches the employee's store
        // list and switches the app's store to 12 before the detail shows.
        does("push functioncode=ORDNotice id=6 title=新訂單 message=公益店新訂單 companyID=1 storeID=12");
        String screen = does("tap 公益店新訂單", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity") && screen.contains("紅茶"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetEmployeeStoreList"));
        assertTrue(AppState.getInstance().getOrgStoreId(RuntimeEnvironment.getApplication()).equals("12"));
    }

    @Test
    public void j2NoticeDialogInTheForegroundOpensTheOrder() {
        loggedIn();
        // mode=1 makes the notice show as a dialog in the open app, and its right button opens the
        // order.
        String screen = does("push functioncode=ORDNotice mode=1 id=2 title=新訂單 message=您有一筆新訂單 companyID=1 storeID=11",
                "wait 500");
        assertTrue(screen, screen.contains("dialog com.gallevia.dialog.NotifyAlertDialogFragment") && screen.contains("您有一筆新訂單"));
        screen = does("tap common_alert_dialog_fragment_right_text", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity") && screen.contains("起司蛋糕"));
    }

    @Test
    public void j5RemindBySmsAndByAppPush() {
        newOrderActions();
        // After the SMS reminder the app returns to the order list, so the row is tapped again
        // before the push reminder. Each reminder leaves one row in ordPushes, two in all.
        String screen = doesAll("tap 簡訊提醒", "wait 1000");
        assertTrue(screen, screen.contains("toast: 成功") && screen.contains("== com.gallevia.main.ord.ORDManageActivity2"));
        does("tap ord_newlist_fragment_adapter_item_linearlayout");
        screen = doesAll("tap 推播提醒", "wait 1000");
        assertTrue(screen, screen.contains("toast: 成功"));
        assertTrue(server.getCalls().toString(),
                server.getCalls().contains("PushORDSMS") && server.getCalls().contains("PushORDNotification"));
        assertTrue(server.data().list("ordPushes").toString(), server.data().list("ordPushes").size() == 2);
    }

    @Test
    public void j6CallTheCustomerOpensTheDialer() {
        newOrderActions();
        String screen = does("tap 撥打電話");
        // Calling only starts a dial intent with a tel: data URI.
        assertTrue(screen, screen.contains("act=android.intent.action.DIAL dat=tel:"));
    }

    @Test
    public void j7MessageTheCustomer() {
        newOrderActions();
        // The typed message is sent, stored once in ordMsgs, and the app returns to the order
        // list.
        String screen = doesAll("tap 傳送訊息", "type ord_infomessage_page_msg_edit 餐點已備好", "tap ord_infomessage_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("toast: 留言成功") && screen.contains("== com.gallevia.main.ord.ORDManageActivity2"));
        assertTrue(server.data().where("ordMsgs", "Message", "餐點已備好").size() == 1);
    }

    @Test
    public void j7EditTheOrderNote() {
        newOrderActions();
        // The note edit reuses the message page, filled with the order's current note, and the
        // sent text replaces the server's Note.
        String screen = does("tap 修改備註");
        assertTrue(screen, screen.contains("ord_infomessage_page_msg_edit AppCompatEditText \"少冰\""));
        screen = doesAll("type ord_infomessage_page_msg_edit 去冰", "tap ord_infomessage_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("toast: 留言成功"));
        assertTrue(server.data().find("orders", "ORD_Info_ID", "1").get("Note").getAsString().equals("去冰"));
    }

    @Test
    public void j7EditAnOwnMessage() {
        orders();
        // The edit button on a listed message opens the message page for it; the server's message
        // 1 then holds the new text.
        String screen = does("tap reserve_list_fragment_adapter_msg_item_edit");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoMessageActivity"));
        screen = doesAll("type ord_infomessage_page_msg_edit 請於12:30前取餐", "tap ord_infomessage_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("toast: 留言成功"));
        assertTrue(server.data().find("ordMsgs", "ORD_Msg_ID", "1").get("Message").getAsString().equals("請於12:30前取餐"));
    }

    @Test
    public void j7EmptyMessageSendsNothing() {
        newOrderActions();
        // Sending with nothing typed keeps the message page open and makes no AddStoreORDMsg call.
        String screen = does("tap 傳送訊息", "tap ord_infomessage_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoMessageActivity"));
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("AddStoreORDMsg"));
    }

    @Test
    public void j8AssignATable() {
        newOrderActions();
        // Choosing B1 and sending stores the choice in the order's table id list on the server.
        String screen = does("tap 指定桌號", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SelectORDTableActivity") && screen.contains("\"B1\""));
        screen = doesAll("tap B1", "tap select_ord_table_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("toast: 狀態變更成功"));
        String tables = server.data().find("orders", "ORD_Info_ID", "1").get("RES_StoreTable_IDs").getAsString();
        assertTrue(tables, tables.contains("3"));
    }

    @Test
    public void j9AccountInfoAndTags() {
        newOrderActions();
        // Account info shows the customer and their order count at this store. Tapping the
        // existing tag opens the picker listing every tag.
        String screen = does("tap 會員資料", "wait 500");
        assertTrue(screen, screen.contains("ord_account_info_page_name_text AppCompatTextView \"王小明先生\"")
                && screen.contains("本店訂單 2 筆"));
        screen = does("tap 常客");
        assertTrue(screen, screen.contains("請選擇標籤") && screen.contains("\"VIP\""));
        // Checking a second tag and confirming saves through SetCustomerTagMap, leaving two tag
        // maps for account 1001.
        does("tap 素食", "tap common_checkbox_list_dialog_fragment_right_text", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetCustomerTagMap"));
        assertTrue(server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1001").size() == 2);
    }

    @Test
    public void j9RemovingEveryTagLeavesNoneChecked() {
        newOrderActions();
        // The first tap opens the picker from the tag and the second unchecks it, so confirming
        // with none checked removes every map.
        does("tap 會員資料", "wait 500", "tap 常客", "tap 常客", "tap common_checkbox_list_dialog_fragment_right_text", "wait 1000");
        assertTrue(server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1001").isEmpty());
        String screen = does("tap ord_account_info_page_addtags");
        // Reopening from the add button shows no checked box, and confirming that empty choice
        // again leaves no maps.
        assertTrue(screen, screen.contains("請選擇標籤") && !screen.contains("[x]"));
        does("tap common_checkbox_list_dialog_fragment_right_text", "wait 1000");
        assertTrue(server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1001").isEmpty());
    }

    @Test
    public void j10BookThenCancelACourier() {
        orders();
        does("tap 已接單(1)", "wait 1000", "tap ord_receivedlist_fragment_adapter_item_linearlayout");
        String screen = does("tap 建立外送");
        assertTrue(screen, screen.contains("請選擇配送車隊") && screen.contains("\"城市外送\""));
        // Picking a fleet starts matching and shows the rider state in the row.
        screen = doesAll("tap 示範快送", "wait 1000");
        assertTrue(screen, screen.contains("toast: 成功") && screen.contains("示範快送騎手狀態：外送媒合中"));
        screen = does("tap ord_receivedlist_fragment_adapter_item_linearlayout");
        assertTrue(screen, screen.contains("取消外送"));
        // Cancelling must call CancelORDInfoDeliveryMatch and clear the order's delivery company
        // id on the server.
        does("tap 取消外送", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("CancelORDInfoDeliveryMatch"));
        assertTrue(server.data().find("orders", "ORD_Info_ID", "2").get("ORD_DeliveryCompany_ID").getAsString().isEmpty());
    }

    /** Picks 美式咖啡 (with its default attach items) on the product screen and goes on to the checkout screen. */
    private String addACoffeeAndCheckOut() {
        // Adds the first product, accepts its attach group as it stands, goes to checkout and
        // returns the checkout screen.
        does("wait 1000", "tap add_store_ordproduct_info_product_adapter_item_add", "wait 500",
                "tap set_storeordproductattachgroup_page_sent_btn", "wait 500");
        return does("tap add_store_ordproductinfo_page_sent_btn", "wait 1000");
    }

    /** The store's only invoice kind (ORD_InvoiceKind_ID "1") asks for the tax ID, company, name and address. */
    private void fillTheInvoice() {
        does("type add_store_ordproductinfofinish_page_invoicetaxid_edit 12345678",
                "type add_store_ordproductinfofinish_page_invoicecompanyname_edit 大同公司",
                "type add_store_ordproductinfofinish_page_invoicename_edit 李大同",
                "type add_store_ordproductinfofinish_page_invoiceaddr_edit 台北市中山區");
    }

    @Test
    public void j11KeyInAWalkInOrder() {
        orders();
        String screen = does("tap 新增訂單", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.AddStoreORDProductInfoActivity") && screen.contains("美式咖啡"));
        screen = does("tap add_store_ordproduct_info_product_adapter_item_add", "wait 500", "tap set_storeordproductattachgroup_page_sent_btn",
                "wait 500", "tap add_store_ordproduct_info_product_adapter_item_add 2", "wait 500",
                "tap set_storeordproductattachgroup_page_sent_btn", "wait 500");
        // Two products are added, each through its attach group; 60 and 80 make the total of 140.
        assertTrue(screen, screen.contains("已選商品 2 總金額： 140"));
        screen = does("tap add_store_ordproductinfo_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.AddStoreORDProductInfoFinishActivity"));
        assertTrue(screen, screen.contains("add_store_ordproduct_info_finalcar_adapter_item_title AppCompatTextView \"拿鐵\"")
                && screen.contains("add_store_ordproduct_info_finalcar_adapter_item_price AppCompatTextView \"140\""));
        // each line's price beside its quantity
        assertTrue(screen, screen.contains("add_store_ordproduct_info_finalcar_adapter_item_num AppCompatTextView \"X1\"\n"
                + "  add_store_ordproduct_info_finalcar_adapter_item_price AppCompatTextView \"80\""));
        does("type add_store_ordproductinfo_finish_page_name_edit 李大同",
                "type add_store_ordproductinfo_finish_page_phone_edit 0955111222");
        fillTheInvoice();
        // Submitting first calculates the total on the server and then adds the order. The order
        // lands as one row with total 140, and the new tab count becomes 2.
        screen = doesAll("tap add_store_ordproductinfo_finish_page_sent_btn", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("FinalCalculationORDInfo") && server.getCalls().contains("AddORDInfo"));
        assertTrue(server.data().list("orders").toString(), server.data().where("orders", "Name", "李大同").size() == 1);
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDManageActivity2") && screen.contains("新訂單(2)"));
        assertTrue(server.data().find("orders", "Name", "李大同").get("TotalCash").getAsString().equals("140"));
    }

    @Test
    public void j11TheChosenGenderIsSent() {
        orders();
        does("tap 新增訂單");
        addACoffeeAndCheckOut();
        does("type add_store_ordproductinfo_finish_page_name_edit 李大同",
                "type add_store_ordproductinfo_finish_page_phone_edit 0955111222", "tap add_store_ordproductinfo_finish_page_boy_text");
        fillTheInvoice();
        does("tap add_store_ordproductinfo_finish_page_sent_btn", "wait 1000");
        String gender = server.data().find("orders", "Name", "李大同").get("Gender").getAsString();
        assertTrue(gender, gender.equals("1"));
    }

    @Test
    public void j11TheTypedInvoiceOutlivesAKindChange() {
        orders();
        does("tap 新增訂單");
        addACoffeeAndCheckOut();
        does("type add_store_ordproductinfo_finish_page_name_edit 李大同",
                "type add_store_ordproductinfo_finish_page_phone_edit 0955111222");
        fillTheInvoice();
        // Switching to dine-in recalculates the checkout, yet the invoice typed before the switch
        // must still be sent, as InvoiceName shows.
        does("tap 內用", "wait 1000"); // recalculates
        String screen = doesAll("tap add_store_ordproductinfo_finish_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDManageActivity2"));
        String invoiceName = server.data().find("orders", "Name", "李大同").get("InvoiceName").getAsString();
        assertTrue(invoiceName, invoiceName.equals("李大同"));
    }

    @Test
    public void j11InvoiceWithoutTaxIdIsRefused() {
        orders();
        does("tap 新增訂單");
        addACoffeeAndCheckOut();
        // No name, phone or invoice is typed, so submit stops at the tax id toast and no order is
        // added.
        String screen = doesAll("tap add_store_ordproductinfo_finish_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("toast: 請輸入統一編號"));
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("AddORDInfo"));
    }

    @Test
    public void j12ChangeTheItemsOfAnOrder() {
        newOrderActions();
        // Editing opens the product screen with the order's two items at 140. One more 60 coffee
        // gives three items at 200.
        String screen = does("tap 修改訂單", "wait 500");
        assertTrue(screen, screen.contains("已選商品 2 總金額： 140"));
        screen = does("tap add_store_ordproduct_info_product_adapter_item_add", "wait 500",
                "tap set_storeordproductattachgroup_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("已選商品 3 總金額： 200"));
        does("tap add_store_ordproductinfo_page_sent_btn", "wait 1000");
        fillTheInvoice();
        // Submitting the edit calls EditORDInfo, and the list shows the new total.
        screen = doesAll("tap add_store_ordproductinfo_finish_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDManageActivity2") && screen.contains("總金額：200"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("EditORDInfo"));
        // Two swipes scroll the detail's product list down to its invoice rows, where each label
        // and its value sit on adjacent dump lines.
        screen = does("tap ord_newlist_fragment_adapter_item_info", "wait 1000", "swipe view_ordinfo_page_product_recyclerview up",
                "swipe view_ordinfo_page_product_recyclerview up");
        assertTrue(screen, screen.contains("view_orderinfo_data2_adapter_item_contant AppCompatTextView \"公司統編發票\""));
        assertTrue(screen, screen.contains("view_orderinfo_data2_adapter_item_title AppCompatTextView \"統一編號\"\n"
                + "  view_orderinfo_data2_adapter_item_contant AppCompatTextView \"12345678\""));
    }
}
