/*
 * Exercises the ordering setup reached from the main page's tile: the ordering rules, products and
 * their groups, search, special dates, table QR codes, attach groups, photos and drag sorting.
 * Every test starts with setup and then drives the UI through does, reading the screen text that
 * comes back. Server behaviour is changed per test with server.on handlers. What was stored is
 * checked through server.data() records, such as the products and ordSettings of store 11. Several
 * tests reopen a screen after saving, which shows the values come back from the server rather than
 * from the form that was just edited.
 */
package com.gallevia.main.ord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** ORD-J13..J22: ordering setup, from the main page's "點餐設定" tile (seed: store 11's setting, two groups, three products). */
public class OrdSetupJobsTest extends AppTest {

    /** Logs in and taps the main page's OrderSetting tile. */
    private String setup() {
        // The two-second wait lets the setting load before the screen is read; callers assert on
        // it straight away.
        loggedIn();
        return does("tap 點餐設定", "wait 2000");
    }

    @Test
    public void j13OrderingRulesAreChangedSavedAndReloaded() {
        String screen = setup();
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDSettingActivity"));
        // These are the seeded defaults: 7 takeout days and the local currency.
        assertTrue(screen, screen.contains("\"外帶日\"") && screen.contains("\"7天\"") && screen.contains("\"新台幣\""));
        // the online-menu switch off, 3 takeout days, credit card for takeout, US dollars, a fee of 80
        does("tap com_st_select_btn_img", "tap 外帶日", "tap 3", "tap 付款方式", "tap 信用卡", "tap 確定",
                "tap 幣別", "tap 美元", "type com_q_edittext_btn_value_edit 80");
        // Saving shows a success toast and sends SetORDSetting.
        screen = does("tap 儲存");
        assertTrue(screen, screen.contains("toast: 設定成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDSetting"));
        // opened again, the screen shows what the stand-in kept
        screen = does("wait 1500", "back", "wait 300", "tap 點餐設定", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDSettingActivity"));
        // The payment row lists cash and credit card, so ticking credit card added to the seeded
        // cash instead of replacing it.
        assertTrue(screen, screen.contains("\"3天\"") && screen.contains("\"美元\"") && screen.contains("\"現金,信用卡\""));
        assertTrue(screen, screen.contains("com_q_edittext_btn_value_edit AppCompatEditText \"80\""));
        // Store 11's setting in the server data now holds IsOpenMenu "0", the switch that was
        // turned off.
        assertTrue("0".equals(server.data().find("ordSettings", "ORG_Store_ID", "11").get("IsOpenMenu").getAsString()));
        // the online-menu row's switch picture is the "off" one
        android.view.ViewGroup rows = device.current().findViewById(com.gallevia.R.id.ord_setting_page_linearlayout);
        // The third child of the settings layout is the online-menu row; the next line checks its
        // title, so a reordered layout fails there first.
        android.view.View menuRow = rows.getChildAt(2);
        assertTrue("開放線上菜單".equals(((android.widget.TextView) menuRow.findViewById(com.gallevia.R.id.com_st_select_btn_title_text)).getText().toString()));
        android.widget.ImageView menuSwitch = menuRow.findViewById(com.gallevia.R.id.com_st_select_btn_img);
        // Robolectric's shadow of the drawable keeps the resource id it was created from, which is
        // compared with the off selector.
        assertTrue(org.robolectric.Shadows.shadowOf(menuSwitch.getDrawable()).getCreatedFromResId() == com.gallevia.R.drawable.ic_switch_off_selector);
    }

    @Test
    public void j13DistanceFeesAreSavedOnlyWhenEveryRangeIsFilled() {
        setup();
        // Switching to distance-based fees adds a range row that has no end distance yet.
        does("tap 外送方式", "tap 依距離計費");
        String screen = does("tap 儲存");
        // With no range end, saving is refused because the last range does not reach the total
        // distance.
        assertTrue(screen, screen.contains("\"最後一筆外送距離與總外送距離不符\""));
        // Setting the end to 5.0 km without a fee is refused again, now for the missing fee.
        screen = does("tap 確定", "tap delivery_distancerangecash_view_endDistance", "tap 5.0", "tap 儲存");
        assertTrue(screen, screen.contains("\"請完整輸入距離與運費\""));
        // Neither refused save may send SetORDSetting.
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDSetting"));
        screen = does("tap 確定", "type delivery_distancerangecash_view_deliveryCash_edit 60", "tap 儲存");
        // Only with both the range end and the fee of 60 filled in does the save go through.
        assertTrue(screen, screen.contains("toast: 設定成功"));
        // the reloaded setting holds the range
        screen = does("wait 1500");
        // The reloaded range shows its end with the km unit and the stored fee.
        assertTrue(screen, screen.contains("delivery_distancerangecash_view_endDistance AppCompatTextView \"5.0 km\""));
        assertTrue(screen, screen.contains("delivery_distancerangecash_view_deliveryCash_edit AppCompatEditText \"60\""));
    }

    @Test
    public void j13TheServersErrorIsShownAndTheChangeKept() {
        // The handler is set before setup, so every save in this test fails with this message.
        server.on("SetORDSetting", r -> stubserver.Endpoint.error("設定已被其他裝置修改"));
        setup();
        String screen = does("tap 外帶日", "tap 3", "tap 儲存", "wait 500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"設定已被其他裝置修改\""));
        // leaving with the change unsaved asks first
        screen = does("tap 確定", "back");
        assertTrue(screen, screen.contains("\"設定尚未儲存，確定離開嗎？\""));
        // The unsaved 3-day value stays on screen behind the leave prompt; the failure did not
        // reset the form.
        assertTrue(screen, screen.contains("\"3天\""));
    }

    @Test
    public void j13LeavingWithAnUnsavedPaymentKindAsksFirst() {
        setup();
        // Only a payment change, confirmed in its dialog, is enough to make leaving ask first.
        String screen = does("tap 付款方式", "tap 信用卡", "tap 確定", "back");
        assertTrue(screen, screen.contains("\"設定尚未儲存，確定離開嗎？\""));
    }

    @Test
    public void j16ProductsByGroupAreTakenOffSaleOneOrAll() {
        setup();
        String screen = does("tap 商品設定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        assertTrue(screen, screen.contains("set_productmanage_adapter_item_group_name AppCompatTextView \"咖啡\""));
        assertTrue(screen, screen.contains("set_productmanage_adapter_product_item_title AppCompatTextView \"美式咖啡\""));
        // The seed starts with every product on sale.
        assertFalse(screen, screen.contains("\"停售中\""));
        // one product (the first row, 美式咖啡) off, then on again
        screen = does("tap 停止", "wait 1500");
        assertTrue(screen, screen.contains("\"停售中\"") && screen.contains("set_productmanage_adapter_item_resume AppCompatTextView \"開賣\""));
        // The server's record changes only for the product that was stopped.
        assertTrue(sellFlags(), sellFlags().equals("美式咖啡0 拿鐵1 起司蛋糕1 "));
        screen = does("tap 開賣", "wait 1500");
        assertFalse(screen, screen.contains("\"停售中\""));
        // all at once: the dialog without 開賣 ticked takes every product off sale, with it ticked puts them back
        screen = does("tap 全部開賣", "tap 確定", "wait 1500");
        assertTrue(screen, screen.contains("\"停售中\""));
        assertTrue(sellFlags(), sellFlags().equals("美式咖啡0 拿鐵0 起司蛋糕0 "));
        screen = does("tap 全部開賣", "tap radioButtonIsSell", "tap 確定", "wait 1500");
        assertFalse(screen, screen.contains("\"停售中\""));
        assertTrue(sellFlags(), sellFlags().equals("美式咖啡1 拿鐵1 起司蛋糕1 "));
    }

    @Test
    public void j16TheServersErrorLeavesTheProductOnSale() {
        // Every sell-flag update fails, so the product must stay on sale on screen.
        server.on("StoreUpdateORDProductIsSell", r -> stubserver.Endpoint.error("查無此商品"));
        setup();
        does("tap 商品設定", "wait 1000");
        String screen = does("tap 停止", "wait 1000");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"查無此商品\""));
        // No off-sale label may appear after the failed update.
        assertFalse(screen, screen.contains("\"停售中\""));
    }

    /** The stand-in's sell flag of each product of store 11, e.g. "美式咖啡1 拿鐵0 ". */
    private String sellFlags() {
        // Joins each product's name, its IsSell value and a space, in the order where() returns
        // store 11's products; e.g. "美式咖啡0 拿鐵1 起司蛋糕1 ". Callers compare the whole string, so both
        // the order and the trailing space matter.
        StringBuilder flags = new StringBuilder();
        for (com.google.gson.JsonObject product : server.data().where("products", "ORG_Store_ID", "11")) {
            flags.append(product.get("ProductName").getAsString()).append(product.get("IsSell").getAsString()).append(' ');
        }
        return flags.toString();
    }

    @Test
    public void j17SearchWithoutAKeywordAsksForOne() {
        setup();
        does("tap 商品設定", "wait 1000");
        // Searching with an empty keyword shows a toast and stays on the list.
        String screen = does("tap set_productmanage_page_keyword_search");
        assertTrue(screen, screen.contains("toast: 請輸入商品名稱查詢"));
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
    }

    @Test
    public void j17ProductsAreSearchedAndTakenOffSaleFromTheResults() {
        setup();
        does("tap 商品設定", "wait 1000");
        // The one-character keyword matches only the latte, and the search opens its own result
        // screen.
        String screen = does("type set_productmanage_page_keyword_text 拿", "tap 搜尋", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductSearchManageActivity"));
        assertTrue(screen, screen.contains("\"拿鐵\"") && !screen.contains("\"美式咖啡\"") && !screen.contains("\"起司蛋糕\""));
        // Stops the latte from within the results.
        screen = does("tap 停止", "wait 1500");
        assertTrue(screen, screen.contains("\"拿鐵\"") && screen.contains("\"停售中\""));
        // another keyword on the result screen; back on the list the product stays off sale
        screen = does("type set_productmanage_page_keyword_text 蛋糕", "tap 搜尋", "wait 1500");
        assertTrue(screen, screen.contains("\"起司蛋糕\"") && !screen.contains("\"拿鐵\""));
        screen = does("back", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        // The list reloaded after going back shows the stop made from the search results.
        assertTrue(screen, screen.contains("\"拿鐵\"") && screen.contains("\"停售中\""));
        assertTrue(sellFlags(), sellFlags().equals("美式咖啡1 拿鐵0 起司蛋糕1 "));
    }

    @Test
    public void j17AKeywordMatchingNothingShowsNoProducts() {
        setup();
        does("tap 商品設定", "wait 1000");
        String screen = does("type set_productmanage_page_keyword_text 壽司", "tap 搜尋", "wait 1500");
        // A keyword that matches nothing shows the empty-data row.
        assertTrue(screen, screen.contains("no_data_item_layout_text AppCompatTextView \"查無商品資料\""));
    }

    @Test
    public void j14ASpecialDateGetsAnOpeningSlot() {
        setup();
        // Adds a special date, then opens its slot row to reach the opening-time picker.
        String screen = does("tap 公休日設定", "wait 1500", "tap ord_specialdatesetting_page_add_btn", "tap com_my_select_swipe_btn_linearlayout");
        assertTrue(screen, screen.contains("common_title_textview AppCompatTextView \"營業時段\""));
        // Only the hours are picked; the minutes stay at zero, giving 11:00 ~ 14:00.
        screen = does("pick select_ord_open_time_page_shour 11", "pick select_ord_open_time_page_ehour 14", "tap select_ord_open_time_page_enter",
                "wait 300");
        assertTrue(screen, screen.contains("com_my_select_swipe_btn_value_text AppCompatTextView \"11:00 ~ 14:00\""));
        screen = does("tap ord_specialdatesetting_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"成功\""));
        // The success alert comes after ModifyORDSpecialDateSetting.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ModifyORDSpecialDateSetting"));
        // the reloaded list (GetORDSpecialDateSettingList) answers the stored slot
        assertTrue(screen, screen.contains("\"時段1\"") && screen.contains("\"11:00 ~ 14:00\""));
    }

    @Test
    public void j14ASecondSlotOpenedAgainKeepsItsTimes() {
        setup();
        // The first slot is set from 11 to 14 and confirmed.
        does("tap 公休日設定", "wait 1500", "tap ord_specialdatesetting_page_add_btn", "tap com_my_select_swipe_btn_linearlayout",
                "pick select_ord_open_time_page_shour 11", "pick select_ord_open_time_page_ehour 14", "tap select_ord_open_time_page_enter", "wait 300");
        // A second slot is added and its row, the second match, is given 17 to 21.
        String screen = does("tap ord_specialdatesetting_page_add_btn", "tap com_my_select_swipe_btn_linearlayout 2",
                "pick select_ord_open_time_page_shour 17", "pick select_ord_open_time_page_ehour 21", "tap select_ord_open_time_page_enter", "wait 300");
        assertTrue(screen, screen.contains("\"17:00 ~ 21:00\""));
        // opened again and confirmed as it shows
        screen = does("tap com_my_select_swipe_btn_linearlayout 2", "tap select_ord_open_time_page_enter", "wait 300");
        // Both slots keep their times: opening the second again and confirming must not reset it
        // or overwrite the first.
        assertTrue(screen, screen.contains("\"11:00 ~ 14:00\"") && screen.contains("\"17:00 ~ 21:00\""));
    }

    @Test
    public void j14ASlotWithoutATimeIsNotSent() {
        setup();
        // Adds a special date whose slot has no time and sends it straight away.
        String screen = does("tap 公休日設定", "wait 1500", "tap ord_specialdatesetting_page_add_btn",
                "tap ord_specialdatesetting_page_sent_btn");
        // Only the end of the message is matched; the text in front of it is not pinned.
        assertTrue(screen, screen.contains("的營業時段不可空白"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("ModifyORDSpecialDateSetting"));
    }

    @Test
    public void j15ATablesQrCodeHoldsItsOrderUrl() throws Exception {
        setup();
        String screen = does("tap 桌號 QR Code", "wait 1500");
        // The seed includes table A2 in the table list.
        assertTrue(screen, screen.contains("select_reserve_table_adapter_table_item_name AppCompatTextView \"A2\""));
        screen = does("tap A2", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.QRCodeTableActivity"));
        assertTrue(screen, screen.contains("qrcodetable_page_head_text AppCompatTextView \"A2\""));
        // Reads the QR image from the activity in front to decode it.
        android.widget.ImageView image = device.current().findViewById(com.gallevia.R.id.qrcodetable_page_image);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row into a width times height array, with a
        // stride of one width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes the pixels through a luminance source, a hybrid binarizer and a
        // BinaryBitmap; decode throws when no code is found, which is why the test declares
        // Exception.
        String url = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                        bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text must have the order-page shape, with word-character store and table
        // parts.
        assertTrue(url, url.matches("https://order\\.example\\.com/store/\\w+/table/\\w+"));
    }

    @Test
    public void j18AProductIsRenamedAndRepriced() {
        setup();
        does("tap 商品設定", "wait 1000");
        String screen = does("tap 美式咖啡", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductActivity"));
        // The product's name and sale price are changed and sent.
        screen = does("type set_product_page_name 冰美式咖啡", "type set_product_page_saleprice 55",
                "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // After the wait the app is back on the product list, which shows the new name and price.
        screen = does("wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        assertTrue(screen, screen.contains("set_productmanage_adapter_product_item_title AppCompatTextView \"冰美式咖啡\""));
        assertTrue(screen, screen.contains("set_productmanage_adapter_product_item_price AppCompatTextView \"55\""));
    }

    @Test
    public void j18AProductIsCreatedInAGroup() {
        setup();
        does("tap 商品設定", "wait 1000", "tap set_productmanage_adapter_item_add", "wait 1500");
        // Saving a new product without a group is refused with a toast.
        String screen = does("type set_product_page_name 冰拿鐵", "type set_product_page_price 90",
                "type set_product_page_saleprice 85", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請選擇商品分類"));
        // Picking the coffee group and confirming lets the same save succeed.
        screen = does("tap set_product_page_selectProductGroup", "tap 咖啡", "tap 確定", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // the new product is listed (a tap scrolls to it) and opens with what was keyed in
        screen = does("wait 1500", "tap 冰拿鐵", "wait 1000");
        assertTrue(screen, screen.contains("com_edittext_btn_value_edit AppCompatEditText \"冰拿鐵\""));
        // "85" is the sale price typed in, shown back when the product is reopened.
        assertTrue(screen, screen.contains("com_edittext_btn_value_edit AppCompatEditText \"85\""));
    }

    @Test
    public void j18AProductWithoutASalePriceIsNotSaved() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 美式咖啡", "wait 1500");
        // Typing nothing empties the sale-price field.
        String screen = does("type set_product_page_saleprice ", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入優惠價"));
        // The refused save must not send SetORDProduct.
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDProduct"));
    }

    @Test
    public void j18SaleWeekdaysAndTimesArePickedAndSaved() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 美式咖啡", "wait 1500", "tap 供應星期");
        // Monday and Wednesday show together as "一三".
        String screen = does("tap 星期一", "tap 星期三", "tap 確定", "wait 300");
        assertTrue(screen, screen.contains("com_my_select_btn_value_text AppCompatTextView \"一三\""));
        // The first slot runs from 08:30 to 11:00, its end minute left at zero.
        does("tap com_pg_btn_add", "pick select_time_page_shour 8", "pick select_time_page_smin 30", "pick select_time_page_ehour 11", "tap 確定", "wait 300");
        // a slot ending before it starts is refused
        screen = does("tap com_pg_btn_add", "pick select_time_page_shour 15", "pick select_time_page_ehour 14", "tap 確定");
        // The refusal keeps the time picker open, so the end hour can be corrected there.
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SelectTimeActivity") && screen.contains("toast: 結束時間須大於開始時間"));
        // Moving the end to 20 makes the second slot valid.
        screen = does("pick select_time_page_ehour 20", "tap 確定", "wait 300");
        assertTrue(screen, screen.contains("\"08:30 ~ 11:00\"") && screen.contains("\"15:00 ~ 20:00\""));
        screen = does("type set_product_page_saleprice 55", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // Product 1's first supply setting in the server data holds the days as "1,3" and the slot
        // times as HH:mm.
        com.google.gson.JsonObject supply = server.data().find("products", "ORD_Product_ID", "1")
                .getAsJsonArray("ORDProductSupplySettingReps").get(0).getAsJsonObject();
        assertTrue(supply.toString(), supply.get("SupplyDay").getAsString().equals("1,3") && supply.get("FirstSupplyStartTime").getAsString().equals("08:30")
                && supply.get("SecondSupplyEndTime").getAsString().equals("20:00"));
        // opened again, the product shows what the stand-in kept
        screen = does("wait 1500", "tap 美式咖啡", "wait 1500");
        // Reopening the product shows the weekdays and both slots as the server stored them.
        assertTrue(screen, screen.contains("\"一三\"") && screen.contains("\"時段1\"") && screen.contains("\"08:30 ~ 11:00\"") && screen.contains("\"15:00 ~ 20:00\""));
    }

    @Test
    public void j18AttachGroupsAreReorderedByDraggingAndSaved() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 美式咖啡", "wait 1500");
        String screen = does("tap 加購設定", "wait 1500");
        // The seeded product has two attach groups picked, listed with sweetness above toppings.
        assertTrue(screen, screen.contains("\"已選取(2)\"") && screen.indexOf("\"甜度\"") < screen.indexOf("\"加料\""));
        // the sort list holds the picked groups only; a drag moves 加料 first
        screen = does("tap 排序", "drag 加料 甜度", "tap 排序");
        // After the second tap the add control is back, and the drag has put toppings above
        // sweetness.
        assertTrue(screen, screen.contains("select_attach_page_add") && screen.indexOf("\"加料\"") < screen.indexOf("\"甜度\""));
        screen = does("tap 確定", "type set_product_page_saleprice 55", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // AttachGroupIDs is kept as a JSON array of string ids; ["2","1"] puts group 2 first.
        String attach = server.data().find("products", "ORD_Product_ID", "1").get("AttachGroupIDs").toString();
        assertTrue(attach, attach.equals("[\"2\",\"1\"]"));
        // opened again, the picked groups come in the saved order
        screen = does("wait 1500", "tap 美式咖啡", "wait 1500", "tap 加購設定", "wait 1500");
        // Reopened, the picked groups come back in the saved order.
        assertTrue(screen, screen.indexOf("\"加料\"") < screen.indexOf("\"甜度\""));
    }

    @Test
    public void j22AnAttachGroupsItemsAreReorderedByDragging() {
        setup();
        // Opens the toppings group from the attach-group list.
        does("tap 加購設定", "wait 1500", "tap 加料", "wait 1500");
        // 排序 turns dragging on (the fields read-only), a second tap off again
        String screen = does("tap 排序", "drag 濃縮加倍 燕麥奶");
        // While sorting, the add button is disabled.
        assertTrue(screen, screen.contains("set_attach_page_add_btn_enter AppCompatTextView \"新增\" (disabled)"));
        assertTrue(screen, screen.indexOf("\"濃縮加倍\"") < screen.indexOf("\"燕麥奶\""));
        screen = does("tap 排序", "tap set_attach_page_sent_btn", "wait 1500");
        // The saved group's summary lists its items in their new order, each followed by its
        // price.
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_attachitem AppCompatTextView \"濃縮加倍20 / 燕麥奶15\""));
    }

    @Test
    public void j18ACameraPhotoIsCroppedAndSentWithTheProduct() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 美式咖啡", "wait 1500", "tap set_product_page_image");
        String screen = does("tap 拍照", "wait 500");
        // The camera photo goes through uCrop before it returns to the product.
        assertTrue(screen, screen.contains("== com.yalantis.ucrop.UCropActivity"));
        screen = does("tap 裁切", "wait 500");
        // Back on the product screen, the image's delete control shows that a picture is now set.
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductActivity") && screen.contains("set_product_page_image_del"));
        screen = does("type set_product_page_saleprice 55", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // the stand-in keeps a picture only when it comes as Base64 with Action "1"
        assertTrue(server.data().find("products", "ORD_Product_ID", "1").get("Image").getAsString().startsWith("images/ord/product/"));
        // opened again with its picture, which is deleted (Action "2")
        screen = does("wait 1500", "tap 美式咖啡", "wait 1500", "tap set_product_page_image_del", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // After the delete is sent, the product's Image is empty.
        assertTrue(server.data().find("products", "ORD_Product_ID", "1").get("Image").getAsString().isEmpty());
    }

    @Test
    public void j18AGalleryPhotoIsCroppedAndSentWithANewProduct() {
        setup();
        does("tap 商品設定", "wait 1000", "tap set_productmanage_adapter_item_add", "wait 1500", "tap set_product_page_image");
        String screen = does("tap 相簿", "wait 300");
        // The gallery picker opens the app's own photo activity.
        assertTrue(screen, screen.contains("== com.gallevia.photo.LoadPicNoChatActivity"));
        does("tap Camera", "wait 300");
        // Picking an image and confirming hands it to uCrop, as with the camera.
        screen = does("tap image", "tap bt_text", "wait 500");
        assertTrue(screen, screen.contains("== com.yalantis.ucrop.UCropActivity"));
        screen = does("tap 裁切", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductActivity") && screen.contains("set_product_page_image_del"));
        screen = does("type set_product_page_name 生乳酪蛋糕", "type set_product_page_price 120", "type set_product_page_saleprice 100",
                "tap set_product_page_selectProductGroup", "tap 點心", "tap 確定", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // The new product is found by its name, since its id is assigned by the server.
        String image = server.data().find("products", "ProductName", "生乳酪蛋糕").get("Image").getAsString();
        assertTrue(image, image.startsWith("images/ord/product/"));
    }

    @Test
    public void j19AGroupIsRenamedAndAnotherCreated() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 咖啡", "wait 1000");
        // Renaming the opened group and sending returns to the list, which shows the new name.
        String screen = does("type set_ordproductgroup_page_name_edit 精品咖啡", "tap set_ordproductgroup_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("set_productmanage_adapter_item_group_name AppCompatTextView \"精品咖啡\""));
        // Adds a second group through the add button.
        does("tap 新增商品分類", "wait 500", "type set_ordproductgroup_page_name_edit 輕食",
                "tap set_ordproductgroup_page_sent_btn", "wait 1500");
        // the new group is listed below the others: a tap scrolls to it and opens it
        screen = does("tap 輕食", "wait 500");
        assertTrue(screen, screen.contains("set_ordproductgroup_page_name_edit AppCompatEditText \"輕食\""));
        // Both the rename and the new group went through SetORDProductGroup.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDProductGroup"));
    }

    @Test
    public void j19AGroupNeedsAName() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 新增商品分類", "wait 500");
        // Sending an empty group name is refused before any call.
        String screen = does("tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入商品分類名稱"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDProductGroup"));
    }

    @Test
    public void j20AProductIsDeletedAndTheOrderSaved() {
        setup();
        does("tap 商品設定", "wait 1000");
        // The sort screen lists the groups together with their products.
        String screen = does("tap 排序", "wait 1500");
        assertTrue(screen, screen.contains("set_productsortproduct_adapter_item_title AppCompatTextView \"美式咖啡\""));
        // The delete on the sort screen calls DelORDProduct at once, apart from saving the order.
        screen = does("tap set_productsortproduct_adapter_item_del", "tap 確定", "wait 1500");
        assertFalse(screen, screen.contains("\"美式咖啡\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDProduct"));
        // Sending the order calls SetORDProductGroupSorting and returns to the product list.
        screen = does("tap set_productsort_page_sent_btn", "tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDProductGroupSorting"));
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        assertFalse(screen, screen.contains("\"美式咖啡\""));
    }

    @Test
    public void j20GroupsAndProductsAreReorderedByDragging() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 排序", "wait 1500");
        // Each drag puts the first-named row above the second, as the check below shows.
        String screen = does("drag 拿鐵 美式咖啡", "drag 點心 咖啡");
        assertTrue(screen, screen.indexOf("\"點心\"") < screen.indexOf("\"咖啡\"") && screen.indexOf("\"拿鐵\"") < screen.indexOf("\"美式咖啡\""));
        screen = does("tap set_productsort_page_sent_btn", "tap 確定", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        // the list comes back from the stand-in in the new order (美式咖啡 lies below the screen's end)
        assertTrue(screen, screen.indexOf("\"點心\"") < screen.indexOf("\"咖啡\"") && screen.indexOf("\"咖啡\"") < screen.indexOf("\"拿鐵\""));
        // Product 2 now has Sorting "1" and product 1 has "2", matching the new order.
        assertTrue(server.data().find("products", "ORD_Product_ID", "2").get("Sorting").getAsString().equals("1")
                && server.data().find("products", "ORD_Product_ID", "1").get("Sorting").getAsString().equals("2"));
    }

    @Test
    public void j20RowsTappedAfterADragActOnThemselves() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 排序", "wait 1500");
        // After the drag, the first delete button must remove the latte, now first, and not the
        // row that was there before.
        String screen = does("drag 拿鐵 美式咖啡", "tap set_productsortproduct_adapter_item_del", "tap 確定", "wait 1500");
        assertTrue(screen, !screen.contains("\"拿鐵\"") && screen.contains("\"美式咖啡\""));
        // Tapping the dessert group after its drag must act on that group, whose cheesecake shows
        // and whose list does not hold the coffee.
        screen = does("drag 點心 咖啡", "tap 點心", "wait 500");
        assertTrue(screen, screen.contains("\"起司蛋糕\"") && !screen.contains("\"美式咖啡\""));
    }

    @Test
    public void j20AGroupStillHoldingProductsIsNotDeleted() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 排序", "wait 1500");
        // The coffee group still holds products, so its delete is refused with an alert.
        String screen = does("tap set_productsortgroup_adapter_item_del", "wait 1500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"群組內仍有商品，無法刪除\""));
        // The group stays listed after the refusal.
        assertTrue(screen, screen.contains("set_productsortgroup_adapter_item_title AppCompatTextView \"咖啡\""));
    }

    @Test
    public void j21AttachGroupsAreSearchedToggledAndDeleted() {
        setup();
        String screen = does("tap 加購設定", "wait 1500");
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_title AppCompatTextView \"甜度\""));
        // The keyword search opens a separate result screen that holds only the matching group.
        screen = does("type set_attachmanage_page_keyword_text 加", "tap 搜尋", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetAttachSearchManageActivity"));
        assertTrue(screen, screen.contains("\"加料\"") && !screen.contains("\"甜度\""));
        does("back", "wait 300");
        // The bulk sell action needs confirming and shows a success toast.
        screen = does("tap 全部開賣", "tap 確定");
        assertTrue(screen, screen.contains("toast: 成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("UpdateAllORDAttachItemIsSell"));
        // Deleting the first attach group calls DelORDAttachItemGroup, and the sweetness group
        // disappears.
        screen = does("wait 1500", "tap set_attachmanage_adapter_item_del", "tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDAttachItemGroup"));
        assertFalse(screen, screen.contains("\"甜度\""));
    }

    @Test
    public void j21ABulkUpdateTheServerAsksAgainIsSentAgainNotADelete() {
        // A one-element array lets the handler lambda count its calls.
        int[] updates = {0};
        server.on("UpdateAllORDAttachItemIsSell", r -> {
            com.google.gson.JsonObject o = stubserver.Endpoint.ok();
            o.addProperty("LiveStatus", updates[0]++ == 0 ? 2 : 1); // the first answer asks for the device info again
            return o;
        });
        setup();
        // a delete asked about and cancelled, then the bulk update
        does("tap 加購設定", "wait 1500", "tap set_attachmanage_adapter_item_del", "tap 取消");
        String screen = does("tap 全部開賣", "tap 確定", "wait 1500");
        // Two bulk calls: the first answer asked again, and the second, with LiveStatus 1,
        // finished it.
        assertTrue(server.getCalls().toString(), updates[0] == 2);
        // The delete that was cancelled before must not be sent while the update is resent.
        assertFalse(server.getCalls().toString(), server.getCalls().contains("DelORDAttachItemGroup"));
        // The sweetness group is still listed.
        assertTrue(screen, screen.contains("\"甜度\""));
    }

    @Test
    public void j21SearchWithoutAKeywordAsksForOne() {
        setup();
        // Searching attach items with an empty keyword is refused with a toast.
        String screen = does("tap 加購設定", "wait 1500", "tap 搜尋");
        assertTrue(screen, screen.contains("toast: 請輸入附加品項名稱查詢"));
    }

    @Test
    public void j22AnAttachGroupIsCreatedWithTwoItems() {
        setup();
        does("tap 加購設定", "wait 1500");
        // Names the new group, adds two item rows, and types a title, price and sale price into
        // rows 1 and 2 before sending.
        String screen = does("tap 新增", "wait 1500", "type com_q_edittext_btn_value_edit 冰塊", "tap set_attach_page_add_btn_enter",
                "tap set_attach_page_add_btn_enter", "type set_attach_adapter_item_title 1 少冰", "type set_attach_adapter_item_cash 1 5",
                "type set_attach_adapter_item_salecash 1 5", "type set_attach_adapter_item_title 2 去冰", "type set_attach_adapter_item_cash 2 0",
                "type set_attach_adapter_item_salecash 2 0", "tap set_attach_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        screen = does("wait 1500");
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_title AppCompatTextView \"冰塊\""));
        // The list's summary shows both items in order, each with its price.
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_attachitem AppCompatTextView \"少冰5 / 去冰0\""));
    }

    @Test
    public void j22WhileSortingAMultiChoiceGroupsCountsCannotBeEdited() {
        setup();
        // This button turns sorting on for the group's items.
        does("tap 加購設定", "wait 1500", "tap 加料", "wait 1500", "tap set_attach_page_settable_btn");
        // While sorting, the min-select field takes no focus, so nothing can be typed into it.
        String screen = does("type set_attach_adapter_item_minSelectTimes 1 3");
        assertTrue(screen, screen.contains("(no field set_attach_adapter_item_minSelectTimes: a touch gives it no focus)"));
        screen = does("type set_attach_adapter_item_maxSelectTimes 1 3");
        assertTrue(screen, screen.contains("(no field set_attach_adapter_item_maxSelectTimes: a touch gives it no focus)"));
        // With sorting turned off again, the same field accepts the typed count.
        screen = does("tap set_attach_page_settable_btn", "type set_attach_adapter_item_minSelectTimes 1 3");
        assertTrue(screen, screen.contains("set_attach_adapter_item_minSelectTimes AppCompatEditText \"3\""));
    }

    @Test
    public void j22AnItemWithoutASalePriceIsNotSaved() {
        setup();
        does("tap 加購設定", "wait 1500");
        // Opens the seeded sweetness group, whose title loads into the form.
        String screen = does("tap 甜度", "wait 1500");
        assertTrue(screen, screen.contains("com_q_edittext_btn_value_edit AppCompatEditText \"甜度\""));
        // Sending as loaded is refused because an item has no sale price.
        screen = does("tap set_attach_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入優惠價"));
        // The refused save must not send SetORDAttachItem.
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDAttachItem"));
    }
}
