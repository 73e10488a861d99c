/*
 * Scripts the app against a stub server and checks the rendered screen text and the stored data
 * for the shared screens other features open: customer tags, point details, the Bluetooth device
 * list, kept time-out records, the set-all-products dialog, image viewing, gallery picking and the
 * image cache. member() logs in and looks a member up by phone on the reward screen, and several
 * tests start from it. giftBoxImage() changes the server's product data, so it must run before
 * giftBoxProduct() opens the product screen that reads those images. Every assertion passes the
 * whole screen text, or the server's call list, as its message, so a failure prints what was
 * actually shown.
 */
package com.gallevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallevia.dbOrmLite.dbDAO.ImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.dbOrmLite.model.ImageModel;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kanbanpeer.BluetoothKanbanLink;
import stubserver.Endpoint;
import testsupport.AppTest;

/** CORE-J18..J25: the common screens other areas open (tags, details, devices, time-out records, images, photos). */
public class CoreCommonJobsTest extends AppTest {

    /** Logs in, opens the 集點管理2 tile and finds the member by phone; answers the member screen. */
    private String member(String phone) {
        // The phone number is entered one key at a time because the search field takes input from
        // the on-screen keypad, whose keys are named com_keyboard_ followed by the digit.
        loggedIn();
        does("tap 集點管理2", "wait 1500", "tap rewardmanage2_page_search_text");
        for (char digit : phone.toCharArray()) {
            does("tap com_keyboard_" + digit);
        }
        // The screen text returned here is the member screen after the lookup; callers that only
        // need the navigation ignore it.
        return does("tap rewardmanage2_page_keyboard_enter", "wait 2000");
    }

    @Test
    public void j18TagsACustomerAndReturnsToTheRefreshedMember() {
        String screen = member("0912345678");
        // Member 1001 starts with one tag map, 常客, which is why the assertions below expect 2 maps
        // after 素食 is added (1 + 1) and still 1 when the server refuses the change.
        assertTrue(screen, screen.contains("reward_tags_adapter_item_date AppCompatTextView \"常客\""));
        screen = does("tap 常客", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.Common.CommonCustomerTagListActivity"));
        // Tapping 素食 adds a second tag to the existing one before continuing, so the member screen
        // must show both tags afterwards.
        screen = does("tap 素食", "tap common_customertaglist_page_continute_btn", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.reward2.RewardManage2Activity"));
        assertTrue(screen, screen.contains("\"常客\"") && screen.contains("\"素食\""));
        assertEquals(2, server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1001").size());
    }

    @Test
    public void j18TheServersErrorKeepsTheTagList() {
        // Replacing the SetCustomerTagMap handler with an error reply checks that the app shows
        // the server's message, stays on the tag list and saves nothing, so the map count stays at
        // the seeded 1.
        server.on("SetCustomerTagMap", r -> Endpoint.error("查無此標籤"));
        member("0912345678");
        String screen = does("tap 常客", "wait 1000", "tap VIP", "tap common_customertaglist_page_continute_btn", "wait 1500");
        assertTrue(screen, screen.contains("查無此標籤"));
        assertTrue(screen, screen.contains("== com.gallevia.main.Common.CommonCustomerTagListActivity"));
        assertEquals(1, server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1001").size());
    }

    @Test
    public void j19ShowsTheDetailOfAMembersPoints() {
        member("0912345678");
        String screen = does("tap rewardmanage2reward_data_adapter_item_info", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.Common.CommonInfoActivity"));
        assertTrue(screen, screen.contains("common_info_page_title AppCompatTextView \"消費集點\""));
        assertTrue(screen, screen.contains("\"剩餘數量:120\""));
        screen = does("tap common_info_page_cancel_img");
        assertTrue(screen, screen.contains("== com.gallevia.main.reward2.RewardManage2Activity"));
    }

    @Test
    public void j20PicksAPairedBluetoothDeviceForTheKanban() {
        // The display is paired before login so that it is already listed when the device list
        // opens.
        BluetoothKanbanLink.pairDisplay(); // the display the device driver pairs: 取餐螢幕 00:11:22:33:44:55
        loggedIn();
        does("tap 點餐看板", "wait 2000", "tap ordkanban_manage_page_set_btn", "wait 1000");
        String screen = does("tap ordkanban_setting_page_wifi", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.Common.CommonBluetoothDeviceListActivity"));
        screen = does("tap 00:11:22:33:44:55", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.kanban.ORDKanBanSettingBLEActivity"));
        assertTrue(screen, screen.contains("\"取餐螢幕\""));
        // Reading the first kanban setting from the local database checks that the chosen address
        // was saved, not only shown on screen.
        assertEquals("00:11:22:33:44:55", ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(RuntimeEnvironment.getApplication()).getDeviceAddress());
    }

    @Test
    public void j21AKeptTimeOutRecordIsUploadedOnTheNextTileTap() {
        // The stamp request fails with an exception in the handler; the flow still has to end on
        // the main page with one record kept in the local database.
        server.on("AddStamp", r -> {
            throw new IllegalStateException("down");
        });
        // the upload when the main page loads its tiles fails too: the record stays for the next check
        server.on("AddAppTimeOutRecord", r -> Endpoint.error("系統忙碌中"));
        loggedIn();
        String screen = does("tap 掃碼發集點章", "wait 1000", "tap add_stamp_page_select_btn", "tap 咖啡集章", "tap 3",
                "tap add_stamp_page_sent_btn", "scan QR1001", "tap 確定", "wait 1000", "tap add_stamp_record_page_home_btn", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.MainPageActivity"));
        // Exactly one record is kept locally after the failed stamp and the failed upload on the
        // main page.
        assertEquals(1, TimeOutRecordDAO.queryTimeOutRecordModel(RuntimeEnvironment.getApplication()).size());
        // The new handler stores the first entry of the uploaded AppTimeOutRecordArray in the
        // server's data, so the test can check what was sent and the app sees a successful reply.
        server.on("AddAppTimeOutRecord", r -> {
            server.data().add("timeOutRecords", r.getAsJsonArray("AppTimeOutRecordArray").get(0).getAsJsonObject());
            return Endpoint.ok();
        });
        // Opening another tile triggers the upload of the kept record.
        does("tap 交易記錄", "wait 1500");
        assertEquals(1, server.data().list("timeOutRecords").size());
        assertEquals("QR1001", server.data().list("timeOutRecords").get(0).getAsJsonObject().get("QrCode").getAsString());
        // After the successful upload the local table is empty, so the record is not sent a second
        // time.
        assertEquals(0, TimeOutRecordDAO.queryTimeOutRecordModel(RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void j24TheSetAllProductsDialogSendsTheTickedFlags() {
        loggedIn();
        does("tap 點餐設定", "wait 2000", "tap 商品設定", "wait 1000");
        String screen = does("tap set_productmanage_page_update_btn");
        assertTrue(screen, screen.contains("UpdateAllORDProductIsSellDialogFragment"));
        // Ticking takeout and is-sell leads to the flags checked below: takeout "1", dining "0",
        // is-sell "1" on every product of store 11.
        screen = does("tap radioButtonTakeout", "tap radioButtonIsSell", "tap updateallordproductissell_dialog_fragment_right_text",
                "wait 1500");
        // The call list shows that the bulk update request was sent; the loop then reads the
        // server's product rows to check the values it stored.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("UpdateAllORDProductIsSell"));
        for (JsonObject product : server.data().where("products", "ORG_Store_ID", "11")) {
            assertEquals("1", product.get("IsOpenTakeout").getAsString());
            assertEquals("0", product.get("IsOpenDining").getAsString());
            assertEquals("1", product.get("IsSell").getAsString());
        }
    }

    /** Logs in and opens the 外點設定 tile's product 咖啡禮盒 (SetECProductActivity, its image groups). */
    private String giftBoxProduct() {
        loggedIn();
        // Only the screen text is returned; the first image group's add button is tapped next in
        // the tests that use it.
        return does("tap 外點設定", "wait 500", "tap 商品設定", "tap 咖啡禮盒", "wait 500");
    }

    /** Adds an image row to the gift box product's Images (the first image group of its screen). */
    private void giftBoxImage(String type, String path, String videoId) {
        JsonObject image = new JsonObject();
        // Each seeded row carries appendix ID 9 and the type, path and video fields the image
        // screens read.
        image.addProperty("ORD_ECProductAppendix_ID", "9");
        image.addProperty("SYS_ContentAppendixType_ID", type);
        image.addProperty("Path", path);
        // A YouTube watch link is built only when a video ID is given; with an empty ID, as j25
        // passes, both YouTubePath and VideoID stay empty.
        image.addProperty("YouTubePath", videoId.isEmpty() ? "" : "https://www.youtube.com/watch?v=" + videoId);
        image.addProperty("VideoID", videoId);
        image.addProperty("YouTubePicPath", "");
        // The row is appended to the Images array of product 3 in the server's data, so the next
        // product screen load returns it.
        server.data().find("ecProducts", "ORD_ECProduct_ID", "3").getAsJsonArray("Images").add(image);
    }

    @Test
    public void j22ShowsAProductsVideoFullScreenAndPlaysIt() {
        // A single row of type "3" with a video ID and no path is seeded, so the detail pager
        // counts "1 / 1".
        giftBoxImage("3", "", "ysz5S6PUM-U");
        giftBoxProduct();
        String screen = does("tap common_select_image_add", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.photo.CommonImageDetailActivity"));
        assertTrue(screen, screen.contains("common_image_detail_page_page_text AppCompatTextView \"1 / 1\""));
        // Tapping the pager item of a video row opens the player screen instead of zooming a
        // photo.
        screen = does("tap common_image_detail_pager_item_linearlayout", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.youtube.YoutubePlayerActivity"));
    }

    @Test
    public void j23PicksAPhotoFromTheGalleryIntoTheProductsImages() {
        giftBoxProduct();
        String screen = does("tap common_select_image_add", "tap select_image_dialog_fragment_pic", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.photo.LoadPicNoChatActivity"));
        // The gallery lists one album, Camera, holding 3 photos.
        assertTrue(screen, screen.contains("name AppCompatTextView \"Camera\"") && screen.contains("count AppCompatTextView \"3\""));
        // Ticking one photo changes the confirm button to "確定 (1)", the number of photos picked.
        screen = does("tap Camera", "wait 500", "tap isselected");
        assertTrue(screen, screen.contains("== com.gallevia.photo.ImageGridNoChatActivity"));
        assertTrue(screen, screen.contains("bt_text AppCompatTextView \"確定 (1)\""));
        screen = does("tap bt_text", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.ordec.SetECProductActivity"));
        // the picked photo is now the first image of the product: it opens full screen
        screen = does("tap common_select_image_add", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.photo.CommonImageDetailActivity"));
        assertTrue(screen, screen.contains("common_image_detail_pager_item_image PhotoView"));
    }

    @Test
    public void j23ConfirmingWithNoPickOnlyAsksForOne() {
        giftBoxProduct();
        String screen = does("tap common_select_image_add", "tap select_image_dialog_fragment_pic", "wait 500",
                "tap Camera", "wait 500", "tap bt_text");
        assertTrue(screen, screen.contains("toast: 請選擇圖片"));
        assertTrue(screen, screen.contains("== com.gallevia.photo.ImageGridNoChatActivity"));
    }

    @Test
    public void j25AnImageIsDownloadedOnceIntoTheCacheAndThenReadFromIt() throws Exception {
        // The seeded row has a file path and no video ID, so the product list downloads it as an
        // image.
        giftBoxImage("1", "images/product-cake.png", "");
        loggedIn();
        does("tap 外點設定", "wait 500", "tap 商品設定", "wait 1500");
        // The server records each image download under its file name, so counting
        // "product-cake.png" entries counts downloads.
        long downloads = server.getCalls().stream().filter("product-cake.png"::equals).count();
        assertTrue(server.getCalls().toString(), downloads > 0);
        // The cache row is looked up by the full URL, the server's base URL followed by the
        // relative path.
        ImageModel cached = ImageModelDAO.getImageModel(RuntimeEnvironment.getApplication(), server.getBaseUrl() + "images/product-cake.png");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), cached.getFileName());
        // The cached file is compared byte for byte with what the server served.
        assertArrayEquals(server.data().image("images/product-cake.png"), Files.readAllBytes(file.toPath()));
        // Leaving and reopening the product list must load the image from the cache: the download
        // count stays the same as after the first visit.
        does("back", "wait 500", "tap 商品設定", "wait 1500");
        assertEquals(downloads, server.getCalls().stream().filter("product-cake.png"::equals).count());
    }
}
