/*
 * Drives the shop set-up screens: the shop switch and payment kinds, product groups and products,
 * add-on groups, delivery methods, shipping-fee rules and product media. Each test opens the
 * set-up through `setup()`, then walks the pages with `does(...)` and checks the dump it returns.
 * Where a change must reach the server, the test checks the recorded call names and reads the
 * stored row back, mostly through `setting(key)` for store 11's settings or through
 * `attachGroup(name)`. Two tests add seed rows before opening the screens, so those rows exist
 * when the pages first load.
 */
package com.gallevia.main.ordec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;


import testsupport.AppTest;

/** EC-J13..J19: the online shop's set-up, from the main page's "外點設定" tile (seed store 11, company 1). */
public class EcSetupJobsTest extends AppTest {

    /** Logs in and opens the shop set-up through the main page's "外點設定" tile. */
    private String setup() {
        loggedIn();
        return does("tap 外點設定", "wait 500");
    }

    private String setting(String key) {
        // Reads a field of store 11's settings row as a string; only one row per store is assumed,
        // since `find` returns the first match.
        return server.data().find("ecSettings", "ORG_Store_ID", "11").get(key).getAsString();
    }

    @Test
    public void theShopIsClosedAndSaved() {
        String screen = setup();
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECSettingActivity"));
        // Either label is enough to show the settings page has loaded its fields.
        assertTrue(screen, screen.contains("\"依運送方式計算運費\"") || screen.contains("\"開放網購\""));
        // Flips the shop's open switch; saving then stores IsOpenEC as "0".
        does("tap com_st_select_btn_img");
        screen = does("tap orderec_setting_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 設定成功"));
        assertEquals("0", setting("IsOpenEC"));
    }

    @Test
    public void leavingWithUnsavedChangesWarns() {
        setup();
        // Flips the switch without saving, so leaving the page must ask first.
        does("tap com_st_select_btn_img");
        String screen = does("back");
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECSettingActivity"));
        // IsOpenEC is still "1", so backing out of the page saved nothing.
        assertEquals("1", setting("IsOpenEC"));
    }

    @Test
    public void leavingAfterChangingPaymentKindsWarns() {
        setup();
        // Ticks a payment kind and confirms the dialog; that counts as an unsaved change just as
        // the switch does.
        does("tap 付款方式", "tap 信用卡", "tap common_checkbox_list_dialog_fragment_right_text");
        String screen = does("back");
        assertTrue(screen, screen.contains("\"設定尚未儲存，確定離開嗎？\""));
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.OrderECSettingActivity"));
    }

    @Test
    public void productsShowByGroupAndAGroupIsAdded() {
        setup();
        // The product page lists each group with its products under it.
        String screen = does("tap 商品設定", "wait 500");
        assertTrue(screen, screen.contains("\"咖啡豆\"") && screen.contains("\"曼特寧咖啡豆 半磅\"") && screen.contains("\"咖啡禮盒\""));
        does("tap com_st_add_btn_title_text", "type set_ordecproductgroup_page_name_edit 濾具");
        screen = does("tap set_ordecproductgroup_page_sent_btn", "wait 500");
        // The new group is sent by SetORDECProductGroup and then shows on the reloaded list.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECProductGroup"));
        assertTrue(server.data().list("ecProductGroups").toString().contains("濾具"));
        assertTrue(screen, screen.contains("\"濾具\""));
    }

    @Test
    public void aProductIsEditedAndSaved() {
        setup();
        String screen = does("tap 商品設定", "wait 300", "tap 曼特寧咖啡豆 半磅", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity"));
        // The edit page loads the product's stored price, 420.
        assertTrue(screen, screen.contains("\"420\""));
        does("type set_ecproduct_page_Contant 深焙，醇厚，可可尾韻");
        screen = does("tap set_ecproduct_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductManageActivity"));
        // The description is read back from product 2's stored row.
        assertEquals("深焙，醇厚，可可尾韻",
                server.data().find("ecProducts", "ORD_ECProduct_ID", "2").get("ECProductContant").getAsString());
    }

    @Test
    public void groupsAndProductsAreSortedByDragAfterConfirming() {
        setup();
        // This button opens the sort page, not an add page.
        String screen = does("tap 商品設定", "tap set_ecproductmanage_page_add_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductSortActivity"));
        // Each drag moves the first named row above the second; the index comparisons below check
        // the new order in the dump.
        screen = does("drag 禮盒 咖啡豆", "drag 曼特寧 耶加雪菲");
        assertTrue(screen, screen.indexOf("\"禮盒\"") < screen.indexOf("\"咖啡豆\"")
                && screen.indexOf("\"曼特寧咖啡豆 半磅\"") < screen.indexOf("\"耶加雪菲咖啡豆 半磅\""));
        screen = does("tap set_ecproductsort_page_sent_btn");
        // Saving the order asks for confirmation; only the right button sends
        // SetORDECProductGroupSorting.
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        screen = does("tap common_alert_dialog_fragment_right_text", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECProductGroupSorting"));
        // After the moves, group 2 and product 2 each hold Sorting "1", and the manage page shows
        // the same order.
        assertEquals("1", server.data().find("ecProductGroups", "ORD_ECProductGroup_ID", "2").get("Sorting").getAsString());
        assertEquals("1", server.data().find("ecProducts", "ORD_ECProduct_ID", "2").get("Sorting").getAsString());
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductManageActivity")
                && screen.indexOf("\"禮盒\"") < screen.indexOf("\"咖啡豆\"")
                && screen.indexOf("\"曼特寧咖啡豆 半磅\"") < screen.indexOf("\"耶加雪菲咖啡豆 半磅\""));
    }

    @Test
    public void rowButtonsAfterADragActOnTheRowTapped() {
        setup();
        does("tap 商品設定", "tap set_ecproductmanage_page_add_btn", "wait 500", "drag 曼特寧 耶加雪菲");
        // After the drag, the first row's delete removes product 2, which now sits first, and
        // product 1 stays.
        does("tap set_ecproductsortproduct_adapter_item_del", "tap common_alert_dialog_fragment_right_text", "wait 500");
        assertNull(server.data().find("ecProducts", "ORD_ECProduct_ID", "2")); // the first row now shows 曼特寧 (2)
        assertTrue(server.data().find("ecProducts", "ORD_ECProduct_ID", "1") != null);
        String screen = does("drag 禮盒 咖啡豆", "tap 禮盒");
        // Tapping a group after reordering shows that group's own products, not those of the group
        // that held its old place.
        assertTrue(screen, screen.contains("\"咖啡禮盒\"") && !screen.contains("\"耶加雪菲咖啡豆 半磅\""));
    }

    @Test
    public void aGroupWithProductsIsKeptAndAnEmptyOneIsDeletedAtOnce() {
        // Seeds an empty group with Sorting "3" before the page loads, so the sort page lists it
        // last.
        JsonObject empty = new JsonObject();
        empty.addProperty("ORD_ECProductGroup_ID", "9");
        empty.addProperty("ORG_Store_ID", "11");
        empty.addProperty("ECGroupName", "濾具");
        empty.addProperty("Sorting", "3");
        server.data().add("ecProductGroups", empty);
        setup();
        does("tap 商品設定", "tap set_ecproductmanage_page_add_btn", "wait 500");
        String screen = does("tap set_ecproductsortgroup_adapter_item_del", "wait 500"); // 咖啡豆, sent with no question
        // A group that still holds products gets the server's message and stays stored.
        assertTrue(screen, screen.contains("\"群組內還有商品，請先刪除商品\""));
        assertTrue(server.data().find("ecProductGroups", "ORD_ECProductGroup_ID", "1") != null);
        // Dismisses the message before the next drag.
        does("tap common_alert_dialog_fragment_right_text");
        // The empty group is dragged to the top, so the first row's delete now acts on it and
        // removes it at once.
        screen = does("drag 濾具 咖啡豆", "tap set_ecproductsortgroup_adapter_item_del", "wait 500");
        assertTrue(screen, screen.contains("\"咖啡豆\"") && !screen.contains("\"濾具\""));
        assertNull(server.data().find("ecProductGroups", "ORD_ECProductGroup_ID", "9"));
        screen = does("back", "wait 500");
        // Going back reloads the manage page without the deleted group.
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductManageActivity") && !screen.contains("\"濾具\""));
    }

    @Test
    public void aProductIsDeletedAfterConfirming() {
        setup();
        does("tap 商品設定", "tap set_ecproductmanage_page_add_btn", "wait 500");
        String screen = does("tap set_ecproductsortproduct_adapter_item_del");
        assertTrue(screen, screen.contains("CommonAlertDialogFragment"));
        // Confirming sends DelORDECProduct; the first row at load is product 1, which is then
        // gone.
        does("tap common_alert_dialog_fragment_right_text", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelORDECProduct"));
        assertNull(server.data().find("ecProducts", "ORD_ECProduct_ID", "1"));
    }

    @Test
    public void anAddOnGroupIsDeletedOnlyAfterConfirming() {
        setup();
        String screen = does("tap 網購加購設定", "wait 300");
        // Each add-on group row sums up its items as name plus price, separated by " / ".
        assertTrue(screen, screen.contains("\"研磨方式\"") && screen.contains("\"濾掛杯30 / 提袋10\""));
        screen = does("tap set_ecattachmanage_adapter_item_del");
        assertTrue(screen, screen.contains("\"確定刪除此加購群組嗎？\""));
        // The left button cancels: DelORDECAttachItemGroup is not called and the group stays.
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
        // The row opens the delivery kind's edit page with its stored fee, 120.
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECDeliveryKindActivity") && screen.contains("\"120\""));
        does("type com_q_edittext_btn_value_edit 週日與國定假日不配送", "type com_q_edittext_btn_value_edit 2 150"); // note, then the fee box
        screen = does("tap set_ecdeliverykind_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECDeliveryKindManageActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECDeliveryStoreSetting"));
        // The new fee is read back from delivery setting 1 after SetORDECDeliveryStoreSetting.
        assertEquals("150", server.data().find("ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", "1").get("ProductShippingFee").getAsString());
    }

    @Test
    public void aShippingFeeRuleOpensAndIsSaved() {
        setup();
        String screen = does("tap 商品運費", "wait 300");
        // Each rule row shows its delivery kind and its date range as "start ~ end".
        assertTrue(screen, screen.contains("\"宅配-黑貓宅急便\"") && screen.contains("\"2024/01/01 ~ 2099/12/31\""));
        screen = does("tap 2024/01/01 ~ 2099/12/31", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECSettingProductFeeActivity"));
        // The rule's page lists the products it covers.
        assertTrue(screen, screen.contains("\"咖啡禮盒\""));
        does("tap setecsettingproductfee_page_sent_btn", "wait 500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetORDECShippingFeeSetting"));
    }

    @Test
    public void aNewShippingFeeRuleIsSaved() {
        setup();
        // Builds a new rule: a delivery kind chosen on its own page, then a range set through the
        // same date form as the order search.
        does("tap 商品運費", "wait 300", "tap ecsettingproductfee_page_add_btn", "wait 500", "tap 配送方式", "wait 500",
                "tap 7-ELEVEN", "tap select_ecsettingproductfeedeliverykind_page_sent_btn", "wait 300", "tap 期間", "wait 300",
                "tap order_ecmanagesearch_page_startdate_btn", "date datePicker 2025/01/01", "tap 確定",
                "tap order_ecmanagesearch_page_enddate_btn", "date datePicker 2025/12/31", "tap 確定", "tap order_ecmanagesearch_page_sent_btn");
        String screen = does("tap setecsettingproductfee_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("\"超商取貨-7-ELEVEN\"") && screen.contains("\"2025/01/01 ~ 2025/12/31\""));
        // The seeded rule plus the new one make 2 stored rules.
        assertEquals(2, server.data().list("ecShippingFees").size());
    }

    /**
     * Scans the stored add-on groups and returns the first whose ECGroupName equals the name, or
     * null if none does.
     */
    private JsonObject attachGroup(String name) {
        for (JsonElement e : server.data().list("ecAttachGroups")) {
            if (name.equals(e.getAsJsonObject().get("ECGroupName").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void anAddOnGroupIsAddedWithItsItems() {
        setup();
        String screen = does("tap 網購加購設定", "wait 300", "tap set_ecattachmanage_page_add_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECAttachActivity"));
        // Adds two typed items; the "2" suffix aims at the second row's boxes.
        does("type com_q_edittext_btn_value_edit 包裝", "tap 新增項目",
                "type set_ecattach_adapter_item_title 禮盒包裝", "type set_ecattach_adapter_item_cash 50", "tap 新增項目",
                "type set_ecattach_adapter_item_title 2 緞帶", "type set_ecattach_adapter_item_cash 2 20");
        screen = does("tap 選取項目");
        // "選取項目" opens a checkbox list of existing items, and the one ticked is added to the new
        // group.
        assertTrue(screen, screen.contains("CommonCheckBoxListDialogFragment") && screen.contains("\"提袋\""));
        does("tap 提袋", "tap common_checkbox_list_dialog_fragment_right_text");
        screen = does("tap set_ecattach_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECAttachManageActivity") && screen.contains("\"包裝\""));
        String items = attachGroup("包裝").get("Items").toString();
        // The saved group holds both typed items with their prices and the ticked item.
        assertTrue(items, items.contains("禮盒包裝") && items.contains("\"50\"") && items.contains("緞帶") && items.contains("\"20\"")
                && items.contains("提袋"));
    }

    @Test
    public void addOnItemsAreSortedByDragAndEditedInTheirNewPlace() {
        setup();
        does("tap 網購加購設定", "wait 300", "tap 研磨方式", "wait 500");
        String screen = does("tap set_ecattach_page_settable_btn");
        // Sort mode disables save and hides the delete buttons until the toggle is tapped again.
        assertTrue(screen, screen.contains("\"儲存\" (disabled)") && !screen.contains("set_ecattach_adapter_item_del"));
        // After the drag, leaving sort mode and typing into the first price box edits "粗研磨", which
        // is now first.
        does("drag 粗研磨 原豆", "tap set_ecattach_page_settable_btn", "type set_ecattach_adapter_item_cash 20");
        screen = does("tap set_ecattach_page_sent_btn", "wait 500");
        // The summary lists the items in the new order, with the price on the moved item.
        assertTrue(screen, screen.contains("\"粗研磨20 / 原豆0 / 細研磨0\""));
    }

    @Test
    public void anAddOnGroupIsRenamedKeepingItsItems() {
        setup();
        String screen = does("tap 網購加購設定", "wait 300", "tap 研磨方式", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECAttachActivity") && screen.contains("\"研磨方式\""));
        does("type com_q_edittext_btn_value_edit 研磨粗細", "tap set_ecattach_page_sent_btn", "wait 500");
        JsonObject group = server.data().find("ecAttachGroups", "ORD_ECAttachItemGroup_ID", "1");
        assertEquals("研磨粗細", group.get("ECGroupName").getAsString());
        // Renaming keeps all 3 items of group 1.
        assertEquals(3, group.getAsJsonArray("Items").size());
    }

    @Test
    public void anAddOnGroupWithoutANameShowsTheServersError() {
        setup();
        does("tap 網購加購設定", "wait 300", "tap set_ecattachmanage_page_add_btn", "wait 500",
                "tap 新增項目", "type set_ecattach_adapter_item_title 禮盒包裝");
        String screen = does("tap set_ecattach_page_sent_btn", "wait 500");
        // The page stays open and shows the server's message when the group name is empty.
        assertTrue(screen, screen.contains("\"請輸入加購群組名稱\""));
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECAttachActivity"));
    }

    @Test
    public void aProductGroupIsRenamed() {
        setup();
        String screen = does("tap 商品設定", "tap 咖啡豆", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetORDECProductGroupActivity") && screen.contains("\"咖啡豆\""));
        screen = does("type set_ordecproductgroup_page_name_edit 精品咖啡豆", "tap set_ordecproductgroup_page_sent_btn", "wait 500");
        // The new name is stored on group 1 and shows on the list.
        assertEquals("精品咖啡豆", server.data().find("ecProductGroups", "ORD_ECProductGroup_ID", "1").get("ECGroupName").getAsString());
        assertTrue(screen, screen.contains("\"精品咖啡豆\""));
    }

    @Test
    public void aProductGetsAnAddOnGroupAndADeliveryMethod() {
        server.data().find("ecSettings", "ORG_Store_ID", "11").addProperty("ShippingFeeType", "2"); // fee by product
        setup();
        does("tap 商品設定", "wait 300", "tap 曼特寧咖啡豆 半磅", "wait 500");
        // This button opens the add-on group picker.
        String screen = does("tap set_ecproduct_page_settable_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SelectECAttachActivity"));
        does("tap 加購", "tap select_attach_page_sent_btn", "wait 300");
        screen = does("tap 配送方式", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SelectECProductDeliveryKindActivity"));
        screen = does("tap 7-ELEVEN",  "tap select_ecproductdeliverykind_page_sent_btn", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity"));
        does("tap set_ecproduct_page_sent_btn", "wait 500");
        JsonObject product = server.data().find("ecProducts", "ORD_ECProduct_ID", "2");
        // Product 2 then holds add-on group "2", and its supply settings list delivery setting
        // "2".
        assertTrue(product.toString(), product.get("AttachGroupIDs").toString().contains("\"2\""));
        assertTrue(product.toString(), product.get("SupplySettings").toString().contains("DeliverySettingIDs\":[\"2\"]"));
    }

    @Test
    public void aGalleryPhotoIsAddedToAProductAndSentAsData() {
        setup();
        does("tap 商品設定", "wait 300", "tap 曼特寧咖啡豆 半磅", "wait 500");
        String screen = does("tap common_select_image_add");
        assertTrue(screen, screen.contains("SelectImageDialogFragment"));
        screen = does("tap 相簿", "wait 300");
        // The album opens a folder list in which "Camera" is offered.
        assertTrue(screen, screen.contains("== com.gallevia.photo.LoadPicNoChatActivity") && screen.contains("\"Camera\""));
        screen = does("tap Camera", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.photo.ImageGridNoChatActivity"));
        screen = does("tap image", "tap bt_text", "wait 300");
        // Choosing an image returns to the product with a delete badge on the new image.
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity") && screen.contains("common_select_image_del"));
        does("tap set_ecproduct_page_sent_btn", "wait 500");
        String images = server.data().find("ecProducts", "ORD_ECProduct_ID", "2").get("Images").toString();
        // An "images/ordec/" path in the saved Images shows the photo arrived as image data.
        assertTrue(images, images.contains("images/ordec/")); // the stand-in stores a photo only when it comes as Base64
    }

    @Test
    public void aCameraPhotoIsAddedToAProductAndSentAsData() {
        setup();
        does("tap 商品設定", "wait 300", "tap 曼特寧咖啡豆 半磅", "wait 500", "tap common_select_image_add");
        // Taking a photo returns straight to the product page, with no folder or grid step.
        String screen = does("tap 拍照", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity") && screen.contains("common_select_image_del"));
        does("tap set_ecproduct_page_sent_btn", "wait 500");
        String images = server.data().find("ecProducts", "ORD_ECProduct_ID", "2").get("Images").toString();
        assertTrue(images, images.contains("images/ordec/")); // stored only when it comes as Base64
    }

    @Test
    public void aYoutubeLinkIsAddedToAProduct() {
        setup();
        does("tap 商品設定", "wait 300", "tap 曼特寧咖啡豆 半磅", "wait 500", "tap common_select_image_add");
        String screen = does("tap Youtube", "wait 300");
        // The YouTube choice reuses the message page as a text box for the link.
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.ORDECInfoMessageActivity"));
        screen = does("type ordec_info_message_page_msg_edit https://www.youtube.com/watch?v=abc123", "tap ordec_info_message_page_sent_btn", "wait 300");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity") && screen.contains("common_select_image_del"));
        does("tap set_ecproduct_page_sent_btn", "wait 500");
        String images = server.data().find("ecProducts", "ORD_ECProduct_ID", "2").get("Images").toString();
        // The stored VideoID equals the link's v value, so the link is saved as a video id rather
        // than as raw text.
        assertTrue(images, images.contains("\"VideoID\":\"abc123\""));
    }
}
