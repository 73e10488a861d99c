package com.gallevia.main.ord;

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
}
