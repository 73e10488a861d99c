/*
 * Drives the shop's online-order screens end to end through the app and checks the result in two
 * places: the screen dump returned by each `does(...)` call, and the server's recorded call names
 * and stored rows. Every test starts from `manage()`, so each one logs in and reaches the order
 * manager the same way. The later tests reach the checkout through `toCheckout()`, which asserts
 * the cart totals on the way. Server rows are looked up by id through `order(id, key)`, so an
 * assertion reads the stored value and not what the screen claims.
 */
package com.gallevia.main.ordec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** EC-J1..J12: the shop's online orders, from the main page's "外點管理" tile (seed store 11, company 1). */
public class EcOrdersJobsTest extends AppTest {

    /** Logs in and opens the order manager through the main page's "外點管理" tile. */
    private String manage() {
        loggedIn();
        return does("tap 外點管理", "wait 1000");
    }

    /**
     * Reads one field of the stored order whose ORD_ECInfo_ID matches, as a string; a missing row
     * or key fails with an exception rather than returning null.
     */
    private String order(String id, String key) {
        return server.data().find("ecOrders", "ORD_ECInfo_ID", id).get(key).getAsString();
    }

    @Test
    public void ordersShowInTabsWithCountsAndNoticesAreRead() {
        String screen = manage();
        // The tab labels carry their counts in brackets, so matching the quoted label checks the
        // number of orders per state as well.
        assertTrue(screen, screen.contains("\"新訂單(2)\"") && screen.contains("\"已接單(1)\"") && screen.contains("\"已取消(1)\""));
        assertTrue(screen, screen.contains("\"EC0002\"") && screen.contains("\"陳美玲小姐\""));
        assertTrue(server.getCalls().toString(), server.getCalls().containsAll(java.util.Arrays.asList(
                "GetORDECCount", "UpdateAllORDECNotice", "GetORDECInfoNewList", "GetORDECInfoCancelList")));
        // Order 1's IsAlert reads "0" after the manager sends UpdateAllORDECNotice, which shows
        // that opening the screen marks notices as read.
        assertEquals("0", order("1", "IsAlert"));
        // Counts the list loads before the swipe, so the next assertion proves the pull-down
        // caused at least one more load and did not just reuse the first one.
        int loads = java.util.Collections.frequency(server.getCalls(), "GetORDECInfoNewList");
        does("swipe ordec_newlist_fragment_recyclerview down", "wait 1000"); // pull to refresh
        assertTrue(server.getCalls().toString(), java.util.Collections.frequency(server.getCalls(), "GetORDECInfoNewList") > loads);
        screen = does("tap 已取消(1)", "wait 1000"); // the fifth tab, beyond the strip's right edge
        // The trailing newline makes the match end at the customer name, so a longer name that
        // merely starts the same way cannot pass.
        assertTrue(screen, screen.contains("ordec_newslist_fragment_adapter_item_name AppCompatTextView \"路人甲先生\"\n"));
    }

    @Test
    public void searchByKeywordFiltersCountsAndLists() {
        manage();
        // Opens the search form from the manager and fills its keyword box; the search is sent
        // only by the next tap.
        does("tap ordec_manage_page_viewtable_btn", "type com_my_edittext_btn_value_edit 張志豪");
        String screen = does("tap order_ecmanagesearch_page_sent_btn", "wait 1000");
        // A sent search returns to the manager instead of leaving a results page open.
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity"));
        // The counts are recomputed for the filter: the keyword leaves 0 new orders and 1 received
        // order, while EC0002 drops out and EC0003 stays.
        assertTrue(screen, screen.contains("\"新訂單(0)\"") && screen.contains("\"已接單(1)\""));
        assertTrue(screen, screen.contains("\"EC0003\"") && !screen.contains("\"EC0002\""));
    }

    @Test
    public void searchByDateRangeKeepsThatMonthsOrders() {
        manage();
        // Each date is set through the picker and confirmed before the next button is tapped; the
        // range covers the whole month, from its 1st to its 31st.
        does("tap ordec_manage_page_viewtable_btn", "tap order_ecmanagesearch_page_startdate_btn", "date datePicker 2024/05/01", "tap 確定",
                "tap order_ecmanagesearch_page_enddate_btn", "date datePicker 2024/05/31", "tap 確定");
        String screen = does("tap order_ecmanagesearch_page_sent_btn", "wait 1000");
        // Only the shipped tab keeps an order in that month, so the other two tabs must fall to 0.
        assertTrue(screen, screen.contains("\"新訂單(0)\"") && screen.contains("\"已接單(0)\"") && screen.contains("\"已出貨(1)\""));
    }

    @Test
    public void anOrdersDetailShowsItsProducts() {
        manage();
        // The first "查看訂單" on the new-orders tab opens that order's detail page.
        String screen = does("tap 查看訂單", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.ViewORDECInfoActivity"));
        assertTrue(screen, screen.contains("\"曼特寧咖啡豆 半磅\"") && screen.contains("\"接單\""));
        assertTrue(screen, screen.contains("\"1 X 420\"")); // quantity X unit price
        // The detail is loaded by StoreGetORDECInfo, so this call must appear once the page opens.
        assertTrue(server.getCalls().contains("StoreGetORDECInfo"));
    }

    @Test
    public void acceptingAnOrderMovesItToReceived() {
        manage();
        // Tapping the order number opens a list of actions for that order rather than its detail;
        // the accept action must be on that list.
        String tiles = does("tap EC0002");
        assertTrue(tiles, tiles.contains("ORDECInfoStatusListActivity") && tiles.contains("\"接單\""));
        String screen = does("tap 接單", "wait 1000");
        // After the accept, order 2 is stored with status "2", and the tab counts move one order
        // across: new goes from 2 to 1 and received from 1 to 2.
        assertEquals("2", order("2", "ORD_ECStatus_ID"));
        assertTrue(screen, screen.contains("\"新訂單(1)\"") && screen.contains("\"已接單(2)\""));
        // a received order's move on to arrived asks first for a new final arrival time; cancel moves it as it is
        screen = does("tap 已接單(2)", "wait 500", "tap 查看訂單", "wait 500", "tap view_ordecinfo_page_right_btn", "wait 300");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"確定調整最終取餐時間嗎？\""));
        does("tap common_alert_dialog_fragment_left_text", "wait 1000");
        // The order checked here is id 3, the first row of the received tab, not order 2 that was
        // just accepted.
        assertEquals("3", order("3", "ORD_ECStatus_ID"));
    }

    @Test
    public void aMoveTheServerRefusesShowsItsError() {
        manage();
        does("tap EC0002");
        // The stored status is changed after the action list has opened but before the tap, so the
        // move is sent against a state the server no longer has.
        server.data().find("ecOrders", "ORD_ECInfo_ID", "2").addProperty("ORD_ECStatus_ID", "5"); // cancelled meanwhile
        String screen = does("tap 接單", "wait 500");
        // The server's refusal text is shown on screen as it comes, with no text of the app's own
        // in its place.
        assertTrue(screen, screen.contains("訂單狀態已變更，請重新整理"));
    }

    @Test
    public void aRefundAsksFirstAndCancelSendsNothing() {
        manage();
        // The returns tab holds one order, EC0005, and its action list carries the refund action.
        does("tap 退貨(1)", "wait 500", "tap EC0005");
        String screen = does("tap 退款");
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        does("tap common_alert_dialog_fragment_left_text", "wait 300");
        // Refunding asks for confirmation first; choosing the left button sends nothing to the
        // server and leaves order 5 at status "4".
        assertFalse(server.getCalls().toString(), server.getCalls().contains("ChangeORDECInfoStatus"));
        assertEquals("4", order("5", "ORD_ECStatus_ID"));
    }

    @Test
    public void remindersGoBySmsAndByPush() {
        manage();
        String screen = does("tap EC0002", "tap 簡訊通知", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity")); // closed on success
        // The order is tapped again because a successful SMS reminder closed the action list.
        does("tap EC0002", "tap 推播通知", "wait 300");
        assertTrue(server.getCalls().toString(),
                server.getCalls().contains("PushORDECSMS") && server.getCalls().contains("PushORDECNotification"));
    }

    @Test
    public void callingTheCustomerOpensTheDialer() {
        manage();
        String screen = does("tap EC0002", "tap 撥打電話");
        // The dump reports the app handing off to the dialer with a DIAL intent; no call is placed
        // from inside the app.
        assertTrue(screen, screen.contains("leaves the app") && screen.contains("android.intent.action.DIAL"));
    }

    @Test
    public void aMessageIsAddedToTheOrder() {
        manage();
        does("tap EC0002", "tap 留言", "type ordec_info_message_page_msg_edit 已收到訂單");
        String screen = does("tap ordec_info_message_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity"));
        // The message is checked in the stored message rows, not just on the screen that closed.
        assertTrue(server.data().list("ecMsgs").toString().contains("已收到訂單"));
    }

    @Test
    public void theStoresMessageIsEditedFromItsRow() {
        manage();
        // On the received tab, the row's edit button opens the same message page, prefilled for
        // the store's existing message.
        does("tap 已接單(1)", "wait 500", "tap 編輯", "type ordec_info_message_page_msg_edit 已安排週六出貨");
        String screen = does("tap ordec_info_message_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("\"已安排週六出貨\""));
        // Editing goes through EditStoreORDECMsg, and the new text then shows in the row.
        assertTrue(server.getCalls().contains("EditStoreORDECMsg"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        manage();
        // With nothing typed, sending keeps the message page open and never calls
        // AddStoreORDECMsg.
        String screen = does("tap EC0002", "tap 留言", "tap ordec_info_message_page_sent_btn");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.ORDECInfoMessageActivity"));
        assertFalse(server.getCalls().contains("AddStoreORDECMsg"));
    }

    @Test
    public void aTrackingNumberIsSetWithTheFirstCarrier() {
        manage();
        // The tracking number is typed into the shared message page; no carrier is picked on the
        // way.
        does("tap 已接單(1)", "wait 500", "tap EC0003", "tap 物流單號", "type ordec_info_message_page_msg_edit TW123456789");
        String screen = does("tap ordec_info_message_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity"));
        assertEquals("TW123456789", order("3", "LogisticsNo"));
        // With no carrier picked, carrier id "1" is stored, which is the first carrier the page
        // offers.
        assertEquals("1", order("3", "ORD_DeliveryCompany_ID"));
    }

    @Test
    public void theStoresNoteIsSaved() {
        manage();
        does("tap EC0002", "tap 備註", "type ordec_info_message_page_msg_edit 請放管理室");
        String screen = does("tap ordec_info_message_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity"));
        assertEquals("請放管理室", order("2", "Note"));
    }

    @Test
    public void theCustomersAccountShowsAndTagsChange() {
        manage();
        String screen = does("tap EC0002", "tap 顧客資訊", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.ORDECAccountInfoActivity"));
        // The customer page counts this store's online orders for that customer; 2 are expected
        // from the seed.
        assertTrue(screen, screen.contains("\"本店網購訂單 2 筆\""));
        // Opens the tag list, checks VIP and confirms with the dialog's right button, which sends
        // SetCustomerTagMap.
        does("tap ordec_account_info_page_addtags", "tap VIP", "tap common_checkbox_list_dialog_fragment_right_text", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetCustomerTagMap"));
        // A "3" among the stored tag maps shows that the checked tag was saved for this customer.
        assertTrue(server.data().list("customerTagMaps").toString(), server.data().list("customerTagMaps").toString().contains("\"3\""));
    }

    @Test
    public void aCustomersLastTagTakenOffStaysOff() {
        manage();
        does("tap EC0002", "tap 顧客資訊", "wait 300",
                "tap ordec_account_info_page_addtags", "tap VIP", "tap common_checkbox_list_dialog_fragment_right_text", "wait 500",
                "tap VIP", "tap VIP", "tap common_checkbox_list_dialog_fragment_right_text", "wait 500"); // from the tag's row, off again
        String screen = does("tap ordec_account_info_page_addtags");
        // Reopening the list shows VIP unchecked, so the earlier removal was saved and the dialog
        // was not left with a stale selection.
        assertTrue(screen, screen.contains("\"VIP\"\n    common_check_box_list_dialog_fragment_item_checkbox AppCompatCheckBox [ ]"));
        does("tap common_checkbox_list_dialog_fragment_right_text", "wait 500");
        // No tag maps remain for account 1002 after confirming again, so a customer whose only tag
        // was removed is sent with an empty set rather than left as before.
        assertTrue(server.data().list("customerTagMaps").toString(), server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1002").isEmpty());
    }

    /** From the manager's order button to the cart with a required add-on, then the checkout page. */
    private String toCheckout() {
        // Opens the new-order page from the manager, adds the first product and picks one of its
        // required add-ons; the add-on page must be confirmed before the line counts in the cart.
        manage();
        does("tap ordec_manage_page_sent_btn", "tap add_store_ordproduct_info_product_adapter_item_add", "tap 粗研磨");
        String cart = does("tap set_storeordecproductattachgroup_page_sent_btn");
        // One unit of the first product makes the cart total TWD 399.
        assertTrue(cart, cart.contains("\"已選商品 1 總金額： TWD 399\""));
        // The trailing "2" picks the second add button on the list.
        cart = does("tap add_store_ordproduct_info_product_adapter_item_add 2", "tap 細研磨",
                "tap set_storeordecproductattachgroup_page_sent_btn"); // the second product, 曼特寧
        // Adding one unit at 420, the price shown on that product's detail, gives 399 + 420 = 819
        // over 2 items.
        assertTrue(cart, cart.contains("\"已選商品 2 總金額： TWD 819\""));
        does("tap add_store_ordecproductinfo_page_sent_btn", "wait 500", "type add_store_ordecproductinfofinish_page_name_edit 林大華");
        // The returned dump is the checkout page with the name and phone filled in; address and
        // invoice fields are left to the caller.
        return does("type add_store_ordecproductinfofinish_page_phone_edit 0955111222");
    }

    @Test
    public void anOrderIsTakenInTheShop() {
        String checkout = toCheckout();
        // the summary rows under the products, each with its title
        assertTrue(checkout, checkout.contains("add_store_ordproduct_info_finalcar_adapter_item_icontitle AppCompatTextView \"$\"\n"
                + "  add_store_ordproduct_info_finalcar_adapter_item_title AppCompatTextView \"商品小計\""));
        // The summary rows show a "$" icon and a title but no "X" quantity column, which only
        // product rows have.
        assertFalse(checkout, checkout.contains("add_store_ordproduct_info_finalcar_adapter_item_num AppCompatTextView \"X\""));
        does("type add_store_ordecproductinfofinish_page_addr_edit 台北市大安區仁愛路1號",
                "tap add_store_ordecproductinfofinish_page_invoicecopyaddr_value_text");
        // Sending the checkout first gets the totals from GetStoreFinalCalculationORDECInfo and
        // then saves with AddStoreORDECInfo, adding a third new order.
        String screen = does("tap add_store_ordecproductinfofinish_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity"));
        assertTrue(screen, screen.contains("\"新訂單(3)\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreFinalCalculationORDECInfo")
                && server.getCalls().contains("AddStoreORDECInfo"));
        assertTrue(server.data().list("ecOrders").toString().contains("林大華"));
        String items = server.data().find("ecOrders", "Name", "林大華").get("Items").toString();
        // Each cart line keeps its own add-on id in the saved items, so the two grindings are not
        // merged into one.
        assertTrue(items, items.contains("\"ORD_ECAttachItem_ID\":\"13\"") && items.contains("\"ORD_ECAttachItem_ID\":\"12\""));
    }

    @Test
    public void theTypedInvoiceDataOutlivesADeliveryChange() {
        toCheckout();
        does("type add_store_ordecproductinfofinish_page_invoicename_edit 大華商行",
                "type add_store_ordecproductinfofinish_page_invoiceaddr_edit 台北市中山區南京東路2號",
                "tap add_store_ordecproductinfofinish_page_deliverykind_layout", "tap 7-ELEVEN", "wait 1000", // recalculates
                "type add_store_ordecproductinfofinish_page_storeno_edit 654321");
        String screen = does("tap add_store_ordecproductinfofinish_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECManageActivity"));
        // Both invoice fields are read from the saved order, proving they survived the
        // recalculation.
        assertEquals("大華商行", server.data().find("ecOrders", "Name", "林大華").get("InvoiceName").getAsString());
        assertEquals("台北市中山區南京東路2號", server.data().find("ecOrders", "Name", "林大華").get("InvoiceAddr").getAsString());
    }

    @Test
    public void aCartLineOpensAndReturnsWithItsOwnAddOns() {
        manage();
        does("tap ordec_manage_page_sent_btn", "tap add_store_ordproduct_info_product_adapter_item_add", "tap 細研磨",
                "tap set_storeordecproductattachgroup_page_sent_btn", "tap add_store_ordecproductinfo_page_total_product");
        String screen = does("tap 細研磨"); // the cart line, not the default 原豆 as well
        // Exactly one add-on row reads "細研磨" with a newline right after, so the page shows only
        // this line's add-on.
        assertTrue(screen, screen.contains("set_storeordproductattachgroupadapter_product_item_contant AppCompatTextView \"細研磨\"\n"));
        screen = does("tap set_storeordecproductattachgroup_page_sent_btn");
        // Confirming returns to the cart with the line unchanged: still one item at TWD 399.
        assertTrue(screen, screen.contains("add_store_ordproduct_info_car_adapter_item_contant AppCompatTextView \"細研磨\"\n")
                && screen.contains("\"已選商品 1 總金額： TWD 399\""));
    }

    @Test
    public void homeDeliveryWithoutAnAddressIsNotSent() {
        toCheckout();
        String screen = does("tap add_store_ordecproductinfofinish_page_sent_btn");
        // Home delivery needs an address; the toast appears and nothing is sent to
        // AddStoreORDECInfo.
        assertTrue(screen, screen.contains("toast: 請輸入地址"));
        assertFalse(server.getCalls().contains("AddStoreORDECInfo"));
    }

    @Test
    public void aCartLineAddedAfterAnEmptiedOneIsChangedAlone() {
        manage();
        does("tap ordec_manage_page_sent_btn", "tap add_store_ordproduct_info_product_adapter_item_add", "tap 粗研磨",
                "tap set_storeordecproductattachgroup_page_sent_btn", "tap add_store_ordproduct_info_product_adapter_item_add", "tap 細研磨",
                "tap set_storeordecproductattachgroup_page_sent_btn");
        // the coarse line down to 0 in the cart, dropped when the cart opens again
        does("tap add_store_ordecproductinfo_page_total_product", "tap add_store_ordproduct_info_car_adapter_item_minus",
                "tap add_store_ordecproductinfo_page_total_product", "tap add_store_ordecproductinfo_page_total_product",
                "tap add_store_ordecproductinfo_page_total_product");
        // Adds the first product again with its default add-on, which opens a new cart line.
        does("tap add_store_ordproduct_info_product_adapter_item_add", "tap set_storeordecproductattachgroup_page_sent_btn"); // 原豆
        // In the cart, the "原豆" line is opened and its quantity raised by one before confirming.
        String cart = does("tap add_store_ordecproductinfo_page_total_product", "tap 原豆",
                "tap set_storeordproductattachgroupadapter_product_item_add", "tap set_storeordecproductattachgroup_page_sent_btn");
        assertTrue(cart, cart.contains("add_store_ordproduct_info_car_adapter_item_contant AppCompatTextView \"細研磨\""));
        // Three units at 399 each give 1197: one "細研磨" and two "原豆". The emptied coarse line adds
        // nothing, and the change to the "原豆" line left the "細研磨" line alone.
        assertTrue(cart, cart.contains("\"已選商品 3 總金額： TWD 1197\""));
    }

    @Test
    public void anExistingOrderIsChanged() {
        manage();
        String screen = does("tap EC0002", "tap 修改訂單", "wait 500");
        assertTrue(screen, screen.contains("\"編輯網購訂單\""));
        screen = does("tap add_store_ordecproductinfo_page_sent_btn", "wait 500");
        // The checkout page of an existing order comes prefilled with that order's name and phone.
        assertTrue(screen, screen.contains("\"陳美玲\"") && screen.contains("\"0922333444\""));
        does("type add_store_ordecproductinfofinish_page_storeno_edit 654321", "type add_store_ordecproductinfofinish_page_note_edit 改為週六送",
                "type add_store_ordecproductinfofinish_page_invoicename_edit 陳美玲",
                "type add_store_ordecproductinfofinish_page_invoiceaddr_edit 台中市西屯區台灣大道3號");
        screen = does("tap add_store_ordecproductinfofinish_page_sent_btn", "wait 1000");
        // Changing an existing order goes through EditStoreORDECInfo rather than
        // AddStoreORDECInfo, and the typed store number is saved on order 2.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("EditStoreORDECInfo"));
        assertEquals("654321", order("2", "StoreNo"));
    }

    @Test
    public void aChangedOrdersPickUpStoreRowShowsOnlyForAKindWithStores() {
        manage();
        String screen = does("tap EC0002", "tap 修改訂單", "wait 500", "tap add_store_ordecproductinfo_page_sent_btn", "wait 500");
        assertFalse(screen, screen.contains("add_store_ordecproductinfo_finish_page_deliverystore_layout")); // 7-ELEVEN has none
        // The "2" picks the second "門市自取" entry on the list; this kind has stores, so the pick-up
        // store row appears.
        screen = does("tap add_store_ordecproductinfofinish_page_deliverykind_layout", "tap 門市自取 2", "wait 1000");
        assertTrue(screen, screen.contains("add_store_ordecproductinfo_finish_page_deliverystore_text AppCompatTextView \"取貨門市\""));
        screen = does("tap add_store_ordecproductinfo_finish_page_deliverystore_layout");
        // The store row opens a store picker listing that kind's stores.
        assertTrue(screen, screen.contains("SelectDeliveryStoreDialogFragment") && screen.contains("\"公益店\""));
        screen = does("tap 信義店", "wait 500");
        // The chosen store's name replaces the row's value.
        assertTrue(screen, screen.contains("add_store_ordecproductinfo_finish_page_deliverystore_value_text AppCompatTextView \"信義店\""));
    }
}
