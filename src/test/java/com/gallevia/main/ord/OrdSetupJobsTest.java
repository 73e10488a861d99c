package com.gallevia.main.ord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** ORD-J13..J22: ordering setup, from the main page's "點餐設定" tile (seed: store 11's setting, two groups, three products). */
public class OrdSetupJobsTest extends AppTest {

    /** Logs in and taps the main page's OrderSetting tile. */
    private String setup() {
        loggedIn();
        return does("tap 點餐設定", "wait 2000");
    }

    @Test
    public void j13OrderingRulesShowTheStoresSetting() {
        String screen = setup();
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDSettingActivity"));
        assertTrue(screen, screen.contains("\"開放外帶\"") && screen.contains("\"外帶準備時間\"") && screen.contains("\"30 分鐘前\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetORDSetting"));
    }

    @Test
    public void j16ProductsAreListedByGroup() {
        setup();
        String screen = does("tap 商品設定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        assertTrue(screen, screen.contains("set_productmanage_adapter_item_group_name AppCompatTextView \"咖啡\""));
        assertTrue(screen, screen.contains("set_productmanage_adapter_product_item_title AppCompatTextView \"美式咖啡\""));
    }

    @Test
    public void j17SearchWithoutAKeywordAsksForOne() {
        setup();
        does("tap 商品設定", "wait 1000");
        String screen = does("tap set_productmanage_page_keyword_search");
        assertTrue(screen, screen.contains("toast: 請輸入商品名稱查詢"));
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
    }

    @Test
    public void j14ASpecialDateGetsAnOpeningSlot() {
        setup();
        does("tap 公休日設定", "wait 1500", "tap ord_specialdatesetting_page_add_btn", "tap com_my_select_swipe_btn_linearlayout");
        String screen = does("tap select_ord_open_time_page_enter", "wait 300");
        assertTrue(screen, screen.contains("com_my_select_swipe_btn_value_text AppCompatTextView \"00:00 ~ 00:00\""));
        screen = does("tap ord_specialdatesetting_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"成功\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ModifyORDSpecialDateSetting"));
        // the reloaded list (GetORDSpecialDateSettingList) answers the stored slot
        assertTrue(screen, screen.contains("\"時段1\"") && screen.contains("\"00:00 ~ 00:00\""));
    }

    @Test
    public void j14ASlotWithoutATimeIsNotSent() {
        setup();
        String screen = does("tap 公休日設定", "wait 1500", "tap ord_specialdatesetting_page_add_btn",
                "tap ord_specialdatesetting_page_sent_btn");
        assertTrue(screen, screen.contains("的營業時段不可空白"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("ModifyORDSpecialDateSetting"));
    }

    @Test
    public void j15ATablesQrCodeHoldsItsOrderUrl() throws Exception {
        setup();
        String screen = does("tap 桌號 QR Code", "wait 1500");
        assertTrue(screen, screen.contains("select_reserve_table_adapter_table_item_name AppCompatTextView \"A2\""));
        screen = does("tap A2", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.QRCodeTableActivity"));
        assertTrue(screen, screen.contains("qrcodetable_page_head_text AppCompatTextView \"A2\""));
        android.widget.ImageView image = device.current().findViewById(com.gallevia.R.id.qrcodetable_page_image);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String url = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                        bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(url, url.matches("https://order\\.example\\.com/store/\\w+/table/\\w+"));
    }

    @Test
    public void j18AProductIsRenamedAndRepriced() {
        setup();
        does("tap 商品設定", "wait 1000");
        String screen = does("tap 美式咖啡", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductActivity"));
        screen = does("type set_product_page_name 冰美式咖啡", "type set_product_page_saleprice 55",
                "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        screen = does("wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        assertTrue(screen, screen.contains("set_productmanage_adapter_product_item_title AppCompatTextView \"冰美式咖啡\""));
        assertTrue(screen, screen.contains("set_productmanage_adapter_product_item_price AppCompatTextView \"55\""));
    }

    @Test
    public void j18AProductIsCreatedInAGroup() {
        setup();
        does("tap 商品設定", "wait 1000", "tap set_productmanage_adapter_item_add", "wait 1500");
        String screen = does("type set_product_page_name 冰拿鐵", "type set_product_page_price 90",
                "type set_product_page_saleprice 85", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請選擇商品分類"));
        screen = does("tap set_product_page_selectProductGroup", "tap 咖啡", "tap 確定", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        // the new product is listed (a tap scrolls to it) and opens with what was keyed in
        screen = does("wait 1500", "tap 冰拿鐵", "wait 1000");
        assertTrue(screen, screen.contains("com_edittext_btn_value_edit AppCompatEditText \"冰拿鐵\""));
        assertTrue(screen, screen.contains("com_edittext_btn_value_edit AppCompatEditText \"85\""));
    }

    @Test
    public void j18AProductWithoutASalePriceIsNotSaved() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 美式咖啡", "wait 1500");
        String screen = does("type set_product_page_saleprice ", "tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入優惠價"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDProduct"));
    }

    @Test
    public void j19AGroupIsRenamedAndAnotherCreated() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 咖啡", "wait 1000");
        String screen = does("type set_ordproductgroup_page_name_edit 精品咖啡", "tap set_ordproductgroup_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("set_productmanage_adapter_item_group_name AppCompatTextView \"精品咖啡\""));
        does("tap 新增加購群組", "wait 500", "type set_ordproductgroup_page_name_edit 輕食",
                "tap set_ordproductgroup_page_sent_btn", "wait 1500");
        // the new group is listed below the others: a tap scrolls to it and opens it
        screen = does("tap 輕食", "wait 500");
        assertTrue(screen, screen.contains("set_ordproductgroup_page_name_edit AppCompatEditText \"輕食\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDProductGroup"));
    }

    @Test
    public void j19AGroupNeedsAName() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 新增加購群組", "wait 500");
        String screen = does("tap set_ordproductgroup_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入商品分類名稱"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDProductGroup"));
    }

    @Test
    public void j20AProductIsDeletedAndTheOrderSaved() {
        setup();
        does("tap 商品設定", "wait 1000");
        String screen = does("tap 排序", "wait 1500");
        assertTrue(screen, screen.contains("set_productsortproduct_adapter_item_title AppCompatTextView \"美式咖啡\""));
        screen = does("tap set_productsortproduct_adapter_item_del", "tap 確定", "wait 1500");
        assertFalse(screen, screen.contains("\"美式咖啡\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDProduct"));
        screen = does("tap set_productsort_page_sent_btn", "tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDProductGroupSorting"));
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetProductManageActivity"));
        assertFalse(screen, screen.contains("\"美式咖啡\""));
    }

    @Test
    public void j20AGroupStillHoldingProductsIsNotDeleted() {
        setup();
        does("tap 商品設定", "wait 1000", "tap 排序", "wait 1500");
        String screen = does("tap set_productsortgroup_adapter_item_del", "wait 1500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"群組內仍有商品，無法刪除\""));
        assertTrue(screen, screen.contains("set_productsortgroup_adapter_item_title AppCompatTextView \"咖啡\""));
    }

    @Test
    public void j21AttachGroupsAreSearchedToggledAndDeleted() {
        setup();
        String screen = does("tap 加購設定", "wait 1500");
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_title AppCompatTextView \"甜度\""));
        screen = does("type set_attachmanage_page_keyword_text 加", "tap 搜尋", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.SetAttachSearchManageActivity"));
        assertTrue(screen, screen.contains("\"加料\"") && !screen.contains("\"甜度\""));
        does("back", "wait 300");
        screen = does("tap 全部開賣", "tap 確定");
        assertTrue(screen, screen.contains("toast: 成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("UpdateAllORDAttachItemIsSell"));
        screen = does("wait 1500", "tap set_attachmanage_adapter_item_del", "tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDAttachItemGroup"));
        assertFalse(screen, screen.contains("\"甜度\""));
    }

    @Test
    public void j21SearchWithoutAKeywordAsksForOne() {
        setup();
        String screen = does("tap 加購設定", "wait 1500", "tap 搜尋");
        assertTrue(screen, screen.contains("toast: 請輸入附加品項名稱查詢"));
    }

    @Test
    public void j22AnAttachGroupIsCreatedWithAnItem() {
        setup();
        does("tap 加購設定", "wait 1500");
        String screen = does("tap 新增", "wait 1500", "type com_q_edittext_btn_value_edit 冰塊", "tap set_attach_page_add_btn_enter",
                "type set_attach_adapter_item_title 少冰", "type set_attach_adapter_item_cash 5",
                "type set_attach_adapter_item_salecash 5", "tap set_attach_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 成功"));
        screen = does("wait 1500");
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_title AppCompatTextView \"冰塊\""));
        assertTrue(screen, screen.contains("set_attachmanage_adapter_item_attachitem AppCompatTextView \"少冰5\""));
    }

    @Test
    public void j22AnItemWithoutASalePriceIsNotSaved() {
        setup();
        does("tap 加購設定", "wait 1500");
        String screen = does("tap 甜度", "wait 1500");
        assertTrue(screen, screen.contains("com_q_edittext_btn_value_edit AppCompatEditText \"甜度\""));
        screen = does("tap set_attach_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入優惠價"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("SetORDAttachItem"));
    }
}
