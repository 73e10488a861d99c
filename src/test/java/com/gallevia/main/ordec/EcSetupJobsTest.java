package com.gallevia.main.ordec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** EC-J13..J19: the online shop's set-up, from the main page's "外點設定" tile (seed store 11, company 1). */
public class EcSetupJobsTest extends AppTest {

    /** Logs in and opens the shop set-up as the main page's tile does. */
    private String setup() {
        String main = loggedIn();
        if (main.contains("\"外點設定\"")) {
            return does("tap 外點設定", "wait 500");
        }
        // Until the main page shows its tiles: the intent and extras its tile handler puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderECSettingActivity.class);
        intent.putExtra("title", "外點設定");
        intent.putExtra("ORG_Store_ID", "11");
        intent.putExtra("ORG_Company_ID", "1");
        open(intent);
        return does("wait 500");
    }

    private String setting(String key) {
        return server.data().find("ecSettings", "ORG_Store_ID", "11").get(key).getAsString();
    }

    @Test
    public void theShopIsClosedAndSaved() {
        String screen = setup();
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECSettingActivity"));
        assertTrue(screen, screen.contains("\"依運送方式計算運費\"") || screen.contains("\"開放網購\""));
        does("tap com_st_select_btn_img");
        screen = does("tap orderec_setting_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 設定成功"));
        assertEquals("0", setting("IsOpenEC"));
    }

    @Test
    public void leavingWithUnsavedChangesWarns() {
        setup();
        does("tap com_st_select_btn_img");
        String screen = does("back");
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECSettingActivity"));
        assertEquals("1", setting("IsOpenEC"));
    }

    @Test
    public void productsShowByGroupAndAGroupIsAdded() {
        setup();
        String screen = does("tap 商品設定", "wait 500");
        assertTrue(screen, screen.contains("\"咖啡豆\"") && screen.contains("\"曼特寧咖啡豆 半磅\"") && screen.contains("\"咖啡禮盒\""));
        does("tap com_st_add_btn_title_text", "type set_ordecproductgroup_page_name_edit 濾具");
        screen = does("tap set_ordecproductgroup_page_sent_btn", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECProductGroup"));
        assertTrue(server.data().list("ecProductGroups").toString().contains("濾具"));
        assertTrue(screen, screen.contains("\"濾具\""));
    }

    @Test
    public void aProductIsEditedAndSaved() {
        setup();
        String screen = does("tap 商品設定", "tap 曼特寧咖啡豆 半磅", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity"));
        assertTrue(screen, screen.contains("\"420\""));
        does("type set_ecproduct_page_Contant 深焙，醇厚，可可尾韻");
        screen = does("tap set_ecproduct_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductManageActivity"));
        assertEquals("深焙，醇厚，可可尾韻",
                server.data().find("ecProducts", "ORD_ECProduct_ID", "2").get("ECProductContant").getAsString());
    }

    @Test
    public void groupsAreSortedAfterConfirming() {
        setup();
        String screen = does("tap 商品設定", "tap set_ecproductmanage_page_add_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductSortActivity"));
        screen = does("tap set_ecproductsort_page_sent_btn");
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        does("tap common_alert_dialog_fragment_right_text", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECProductGroupSorting"));
    }

    @Test
    public void aProductIsDeletedAfterConfirming() {
        setup();
        does("tap 商品設定", "tap set_ecproductmanage_page_add_btn", "wait 500");
        String screen = does("tap set_ecproductsortproduct_adapter_item_del");
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        does("tap common_alert_dialog_fragment_right_text", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDECProduct"));
        assertNull(server.data().find("ecProducts", "ORD_ECProduct_ID", "1"));
    }

    @Test
    public void anAddOnGroupIsDeletedOnlyAfterConfirming() {
        setup();
        String screen = does("tap 網購加購設定", "wait 300");
        assertTrue(screen, screen.contains("\"研磨方式\"") && screen.contains("\"濾掛杯30 / 提袋10\""));
        screen = does("tap set_ecattachmanage_adapter_item_del");
        assertTrue(screen, screen.contains("\"確定刪除此加購群組嗎？\""));
        does("tap common_alert_dialog_fragment_left_text");
        assertFalse(server.getCalls().contains("DelORDECAttachItemGroup"));
        does("tap set_ecattachmanage_adapter_item_del", "tap common_alert_dialog_fragment_right_text", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDECAttachItemGroup"));
        assertNull(server.data().find("ecAttachGroups", "ORD_ECAttachItemGroup_ID", "1"));
    }

    @Test
    public void aDeliveryMethodIsEditedAndSaved() {
        setup();
        String screen = does("tap 配送方式設定", "wait 300");
        assertTrue(screen, screen.contains("\"宅配\"") && screen.contains("\"7-ELEVEN\""));
        screen = does("tap 週日不配送", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECDeliveryKindActivity") && screen.contains("\"120\""));
        does("type com_q_edittext_btn_value_edit 週日與國定假日不配送");
        screen = does("tap set_ecdeliverykind_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECDeliveryKindManageActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECDeliveryStoreSetting"));
    }

    @Test
    public void aShippingFeeRuleOpensAndIsSaved() {
        setup();
        String screen = does("tap 商品運費", "wait 300");
        assertTrue(screen, screen.contains("\"宅配-黑貓宅急便\"") && screen.contains("\"2024/01/01 ~ 2099/12/31\""));
        screen = does("tap 2024/01/01 ~ 2099/12/31", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECSettingProductFeeActivity"));
        assertTrue(screen, screen.contains("\"咖啡禮盒\""));
        does("tap setecsettingproductfee_page_sent_btn", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECShippingFeeSetting"));
    }
}
