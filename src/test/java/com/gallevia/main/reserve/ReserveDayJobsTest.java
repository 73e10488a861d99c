/*
 * Drives the reservation management screen with scripted taps, typing, picks and swipes, then
 * checks the returned screen text, the stub server's recorded call names and the rows it stored.
 * Each test opens the screen through reserveManage, or through a pushed alert after loggedIn, and
 * then works on the fixture's two bookings and two waiting entries. Many tests also change
 * server.data() tables such as reservations, tables and reserveMsgs. Those changes must happen
 * before the refresh, tab switch or screen load that should pick them up. Other tests read the
 * tables back afterwards to prove what the app sent.
 */
package com.gallevia.main.reserve;

import testsupport.AppTest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** RES-J1..J14: the day's reservations and waiting list, booking, walk-ins, status, reminders, seating, messages, tables. */
public class ReserveDayJobsTest extends AppTest {

    /**
     * Opens the management screen from its home tile and returns that first screen dump. Most
     * tests start here, so their later steps assume the list for the current date is showing.
     */
    private String reserveManage() {
        return tile("叫號管理");
    }

    @Test
    public void theDayShowsBookingsAndWaitingEntriesWithCounts() {
        String screen = reserveManage();
        // The initial screen text also lists the activity class. Checking it proves the tile led
        // to the management screen before any content is checked.
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        // The counts in the two tab labels must match the fixture: two bookings and two waiting
        // entries for the current date.
        assertTrue(screen, screen.contains("\"訂位(2)\"") && screen.contains("\"候位(2)\""));
        assertTrue(screen, screen.contains("\"王小明先生\"") && screen.contains("\"張志豪先生\""));
        assertTrue(screen, screen.contains("\"需要一張兒童椅\""));
        assertTrue(screen, screen.contains("\"陳美玲小姐\"") && screen.contains("\"李大同先生\""));
        // Loading the screen is expected to trigger all five server calls. containsAll ignores
        // their order and any repeats.
        assertTrue(server.getCalls().toString(), server.getCalls().containsAll(java.util.Arrays.asList(
                "GetReserveCount", "GetReserveDates", "UpdateAllReserveAlert", "GetReserveInfoList", "GetWaitingInfoList")));
    }

    @Test
    public void theNextDayHasNoBookings() {
        reserveManage();
        // The down button moves the selected date forward by one day. The fixture has nothing on
        // that day, so both counts drop to zero and the first booking's name disappears.
        String screen = does("tap reserve_setting_page_seltime_down_btn", "wait 1500");
        assertTrue(screen, screen.contains("\"訂位(0)\"") && screen.contains("\"候位(0)\""));
        assertTrue(screen, !screen.contains("王小明"));
        // The date is formatted the same way as the date picker input, e.g. yyyy/MM/dd gives
        // 2024/03/05 style text, so picking it returns the list to today's two bookings.
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        screen = does("tap reserve_setting_page_seltime_btn", "date datePicker " + today, "tap 確定", "wait 1500");
        assertTrue(screen, screen.contains("\"訂位(2)\"") && screen.contains("\"王小明先生\""));
    }

    @Test
    public void pullingTheListDownShowsANewBooking() {
        reserveManage();
        // deepCopy is needed because addProperty changes the object in place. Without the copy,
        // renaming and re-keying would change booking 2 itself instead of adding booking 9.
        com.google.gson.JsonObject row = server.data().find("reservations", "RES_ReserveInfo_ID", "2").deepCopy();
        row.addProperty("RES_ReserveInfo_ID", "9");
        row.addProperty("Name", "周大同");
        server.data().add("reservations", row);
        // The new row exists only on the server. It can appear only if pulling the list down asks
        // the server again.
        String screen = does("swipe reserve_list_fragment_recyclerview down", "wait 1500");
        assertTrue(screen, screen.contains("\"周大同先生\""));
    }

    @Test
    public void aBookingsStatusChangesFromTheServersTiles() {
        reserveManage();
        // Tapping a booking opens a screen of status tiles. The test takes the tile names it
        // expects from the server's answer.
        String tiles = does("tap 王小明先生", "wait 500");
        assertTrue(tiles, tiles.contains("== com.gallevia.main.reserve.ReserveInfoStatusListActivity"));
        assertTrue(tiles, tiles.contains("\"入座\"") && tiles.contains("\"取消\"") && tiles.contains("\"未到\""));
        // After a status tile is chosen, the app is expected to return to the list and show the
        // new status on the booking's status field.
        String screen = steps("tap 未到", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 狀態變更成功"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        assertTrue(screen, screen.contains("reserve_list_fragment_adapter_body_item_status AppCompatTextView \"未到\""));
    }

    @Test
    public void callTheCustomerOpensTheDialer() {
        reserveManage();
        String screen = does("tap 王小明先生", "wait 500", "tap 撥打電話");
        // The dial intent takes the user out of the app, so the test only checks that the intent
        // was sent and not what happens after it.
        assertTrue(screen, screen.contains("(leaves the app: Intent { act=android.intent.action.DIAL"));
    }

    @Test
    public void anSmsReminderIsSent() {
        reserveManage();
        String screen = steps("tap 王小明先生", "wait 500", "tap 簡訊提醒", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("PushReserveSMS"));
        // After the reminder, the server's stored row for booking 1 must have
        // IsSentReserveSMSByStore set to "1". This shows the app's call changed data and not just
        // the toast.
        assertTrue("1".equals(stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "1"),
                "IsSentReserveSMSByStore")));
    }

    @Test
    public void anAppPushReminderIsSent() {
        reserveManage();
        String screen = steps("tap 王小明先生", "wait 500", "tap 推播提醒", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("PushReserveNotification"));
    }

    @Test
    public void aPushReminderToAGuestWithoutAccountShowsTheServersError() {
        reserveManage();
        // The waiting tab holds the entry whose guest has no member account. The pushed reminder
        // must fail there with the server's own message shown to the user.
        does("tap 候位(2)", "wait 1000");
        String screen = steps("tap 李大同先生", "wait 500", "tap 推播提醒", "wait 1500");
        assertTrue(screen, screen.contains("此顧客不是會員，無法推播通知"));
    }

    @Test
    public void theGuestIsSeatedAtATable() {
        reserveManage();
        String tables = does("tap 王小明先生", "wait 500", "tap 入座", "wait 1500");
        assertTrue(tables, tables.contains("== com.gallevia.main.reserve.SelectReserveInfoSeatActivity"));
        // The seating screen lists every table with its capacity. B1 also carries a booked marker
        // on a second line, written in the screen text as an escaped newline.
        assertTrue(tables, tables.contains("\"A1(2人)\"") && tables.contains("\"B1(6人)\\n（已訂位）\""));
        String screen = steps("tap A1(2人)", "tap select_reserve_info_seat_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 入座成功"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        // The stored table IDs are a comma-separated list. Adding a comma at each end lets ",1,"
        // match ID 1 only as a whole entry. For example "1,12" becomes ",1,12," and matches, but
        // "11" becomes ",11," and does not.
        assertTrue(("," + stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "1"),
                "RES_StoreTable_IDs") + ",").contains(",1,"));
        // Seating at A1 must also change table 1's stored Status to "2", so the table board
        // reflects the seating.
        assertTrue("2".equals(stubserver.Endpoint.str(server.data().find("tables", "RES_StoreTable_ID", "1"), "Status")));
    }

    @Test
    public void aStaffMessageIsWrittenOnABooking() {
        reserveManage();
        // The message text is typed before the send step so that the send carries it. The next
        // screen must then show it back in the booking's messages.
        does("tap 王小明先生", "wait 500", "tap 留言", "wait 1000", "type reserve_info_message_page_msg_edit 請準備蛋糕");
        String screen = steps("tap reserve_info_message_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 留言成功"));
        assertTrue(screen, screen.contains("\"請準備蛋糕\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddStoreReserveMsg"));
    }

    @Test
    public void theCustomersProfileShowsTheirBookingHistory() {
        reserveManage();
        String screen = does("tap 王小明先生", "wait 500", "tap 顧客資料", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveAccountInfoActivity"));
        assertTrue(screen, screen.contains("reserve_account_info_page_memberlevelname AppCompatTextView \"金卡會員\""));
        // The profile screen must show a note title field and the fixture's note text. Checking
        // that the app did not fail guards against a crash while the history loads.
        assertTrue(screen, screen.contains("reserve_note_view_title_text AppCompatTextView \"") && screen.contains("\"靠窗\""));
        assertTrue(screen, !screen.contains("!! the app failed"));
    }

    @Test
    public void aTablesStatusChangesOnTheBoard() {
        reserveManage();
        // The guest is seated at A1 first, so the board opened later has a table in use whose
        // status can be changed.
        does("tap 王小明先生", "wait 500", "tap 入座", "wait 1500", "tap A1(2人)", "tap select_reserve_info_seat_page_sent_btn");
        until("\"已入座\""); // the list shows the guest seated before the board is opened
        String board = does("tap reserve_setting_page_viewtable_btn", "wait 1500");
        assertTrue(board, board.contains("== com.gallevia.main.reserve.ViewTableStatusActivity") && board.contains("A1(2人)"));
        String list = does("tap view_table_status_adapter_table_item_edit", "wait 1000");
        // The edit button opens a list of possible table statuses taken from the server. The
        // cleaning status is picked, and the board must reopen with the change sent as
        // ChangeStoreTableStatus.
        assertTrue(list, list.contains("== com.gallevia.main.reserve.TableStatusListActivity") && list.contains("\"清潔中\""));
        String screen = steps("tap 清潔中", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 狀態變更成功"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ViewTableStatusActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ChangeStoreTableStatus"));
    }

    @Test
    public void aReservationAlertOpensItsDate() {
        loggedIn();
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        // A simulated push with functioncode ReserveAlert and a targetDate. Tapping the
        // notification must open the management screen already set to that date.
        does("push functioncode=ReserveAlert title=訂位提醒 message=新的訂位 targetDate=" + today + " companyID=1 storeID=11");
        String screen = does("tap 訂位提醒", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        // The date button's text must equal the pushed targetDate. This proves the alert's date,
        // not a default, chose the list.
        assertTrue(screen, screen.contains("reserve_setting_page_seltime_btn AppCompatTextView \"" + today + "\""));
        assertTrue(screen, screen.contains("\"訂位(2)\"") && screen.contains("\"王小明先生\""));
    }

    @Test
    public void aTableIsBookedInAdvance() {
        reserveManage();
        // The booking is made seven days ahead. The date list is swiped left first so that day's
        // MM/dd cell can be seen and tapped.
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(7);
        does("tap reserve_manage2_page_sent_btn", "wait 1500", "swipe add_reserve_time_page_date_recyclerview left",
                "tap " + day.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd")), "tap 6 1", "wait 1000",
                "tap add_reserve_time_page_time_btn", "pick time_dialog_fragment_hour 18", "pick time_dialog_fragment_minute 30");
        String time = does("tap time_dialog_fragment_right_text", "wait 1000");
        // After hour 18 and minute 30 are picked, the time button must read 18:30 and the server
        // must report the slot as bookable before the booking can go on.
        assertTrue(time, time.contains("com_st_select_btn_value_text AppCompatTextView \"18:30\"") && time.contains("\"可預約\""));
        does("tap add_reserve_time_page_sent_btn", "wait 1000", "type add_reserve_info_page_name_edit 林大華",
                "type add_reserve_info_page_phone_edit 0911222333");
        String added = does("tap add_reserve_info_page_sent_btn", "wait 1500");
        assertTrue(added, added.contains("common_alert_dialog_fragment_contant AppCompatTextView \"訂位新增成功\""));
        String screen = does("tap 確定", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        screen = does("tap reserve_setting_page_seltime_btn", "date datePicker "
                + day.format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")), "tap 確定", "wait 1500");
        // Opening the booked date must show one booking under the typed name with the suffix the
        // app adds to it.
        assertTrue(screen, screen.contains("\"訂位(1)\"") && screen.contains("\"林大華小姐\""));
        com.google.gson.JsonObject booking = server.data().find("reservations", "Name", "林大華");
        // The stored row must hold ReserveNumber "001", the first number on a day that had no
        // bookings, plus the 6 adults picked on the time page and the chosen date in yyyy/MM/dd
        // form.
        assertTrue(booking.toString(), "001".equals(stubserver.Endpoint.str(booking, "ReserveNumber"))
                && "6".equals(stubserver.Endpoint.str(booking, "Adults"))
                && day.format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")).equals(stubserver.Endpoint.str(booking, "ReserveDate")));
        // The three calls cover the whole booking flow: checking bookable dates, checking the
        // slot, then saving.
        assertTrue(server.getCalls().toString(), server.getCalls().containsAll(java.util.Arrays.asList(
                "GetCanReserveDate", "GetStoreCanReserveStatus", "StoreAddReserve")));
    }

    @Test
    public void aBookingNeedsTheGuestsName() {
        reserveManage();
        does("tap reserve_manage2_page_sent_btn", "wait 1500", "tap add_reserve_time_page_time_btn",
                "pick time_dialog_fragment_hour 18", "tap time_dialog_fragment_right_text", "wait 1000",
                "tap add_reserve_time_page_sent_btn", "wait 1000");
        // Only the phone is filled in. Submitting without a name must raise a toast and keep the
        // info screen open.
        String screen = steps("type add_reserve_info_page_phone_edit 0911222333", "tap add_reserve_info_page_sent_btn");
        assertTrue(screen, screen.contains("-- toast: ") && screen.contains("== com.gallevia.main.reserve.AddReserveInfoActivity"));
        // StoreAddReserve never reaching the server proves the missing name is caught in the app
        // before any request.
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("StoreAddReserve"));
    }

    @Test
    public void aWalkInGuestGetsAQueueNumber() {
        reserveManage();
        // The walk-in button exists only on the waiting tab. A party of 3 is picked, and a name
        // and phone are typed.
        does("tap 候位(2)", "wait 1000", "tap reserve_manage2_page_sent_btn", "wait 1000",
                "pick add_now_reserve_page_adults_picker 3", "type add_now_reserve_page_name_edit 林大華",
                "type add_now_reserve_page_phone_edit 0911222333");
        String ticket = does("tap add_now_reserve_page_sent_btn", "wait 1500");
        assertTrue(ticket, ticket.contains("== com.gallevia.main.reserve.ViewNowReserveActivity"));
        // With two entries already waiting, the new ticket is third: number "003", two parties
        // ahead, and the 3 adults picked.
        assertTrue(ticket, ticket.contains("view_now_reserve_page_reservenumber AppCompatTextView \"003\"")
                && ticket.contains("\"前面還有2組\"") && ticket.contains("\"3大人\""));
        String screen = does("tap view_now_reserve_page_sent_btn", "wait 1500");
        // Closing the ticket returns to the list with the waiting count raised from 2 to 3 and the
        // new entry listed.
        assertTrue(screen, screen.contains("\"候位(3)\"") && screen.contains("\"林大華小姐\""));
    }

    @Test
    public void aWalkInNeedsAPhoneNumber() {
        reserveManage();
        does("tap 候位(2)", "wait 1000", "tap reserve_manage2_page_sent_btn", "wait 1000",
                "type add_now_reserve_page_name_edit 林大華");
        // Only the name is filled in. The missing phone must stop the submit with a toast while
        // the walk-in form stays open.
        String screen = steps("tap add_now_reserve_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("-- toast: ") && screen.contains("== com.gallevia.main.reserve.AddNowReserveActivity"));
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("StoreAddReserve"));
    }

    @Test
    public void aWaitingEntryIsEdited() {
        reserveManage();
        does("tap 候位(2)", "wait 1000", "tap 陳美玲小姐", "wait 500", "tap 修改候位", "wait 1500");
        // an entry with a phone keeps it: its box is disabled
        String screen = does("type edit_now_reserve_page_phone_edit 0955888111");
        // The typing must be refused on the disabled box. The saved entry later still shows the
        // original phone number.
        assertTrue(screen, screen.contains("(no field edit_now_reserve_page_phone_edit: disabled)"));
        // Party size and note are still editable. They must reach both the ticket screen and the
        // server's stored Note of entry 3.
        does("pick edit_now_reserve_page_adults_picker 4", "type edit_now_reserve_page_note_edit 要靠窗");
        screen = does("tap edit_now_reserve_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ViewNowReserveActivity"));
        assertTrue(screen, screen.contains("\"4大人\"") && screen.contains("\"要靠窗\"")
                && screen.contains("\"0922333444\""));
        assertTrue("要靠窗".equals(stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "3"),
                "Note")));
    }

    @Test
    public void aBookingMovesToAnotherTime() {
        reserveManage();
        // Only the hour is changed, to 12, with the minute left as it was. The list and the stored
        // ReserveStartTime must then read 12:00.
        does("tap 王小明先生", "wait 500", "tap 修改訂位", "wait 1500", "tap add_reserve_time_page_time_btn",
                "pick time_dialog_fragment_hour 12", "tap time_dialog_fragment_right_text", "wait 1000",
                "tap add_reserve_time_page_sent_btn", "wait 1000");
        String edited = does("tap add_reserve_info_page_sent_btn", "wait 1500");
        assertTrue(edited, edited.contains("common_alert_dialog_fragment_contant AppCompatTextView \"訂位修改成功\""));
        String screen = does("tap 確定", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        assertTrue(screen, screen.contains("\"12:00 到店\""));
        assertTrue("12:00".equals(stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "1"),
                "ReserveStartTime")));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StoreEditReserve"));
    }

    @Test
    public void aFullTimeSlotCannotBeBooked() {
        reserveManage();
        // Hour 19 is a full slot in the fixture, so submitting must show the no-free-table message
        // and stay on the time screen.
        does("tap 王小明先生", "wait 500", "tap 修改訂位", "wait 1500", "tap add_reserve_time_page_time_btn",
                "pick time_dialog_fragment_hour 19", "tap time_dialog_fragment_right_text", "wait 1000");
        String screen = does("tap add_reserve_time_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("\"該時段已無空桌\"") && screen.contains("== com.gallevia.main.reserve.AddReserveTimeActivity"));
    }

    @Test
    public void theCustomerIsTagged() {
        reserveManage();
        // Two tags are ticked in the tag dialog before it is confirmed, so two tag-map rows must
        // be saved for the customer.
        does("tap 王小明先生", "wait 500", "tap 顧客資料", "wait 1500", "tap 常客", "tap 素食");
        String screen = does("tap common_checkbox_list_dialog_fragment_right_text", "wait 1500");
        assertTrue(screen, screen.contains("reserve_tags_adapter_item_date AppCompatTextView \"素食\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetCustomerTagMap"));
        // USR_AccountInfo_ID 1001 must end with exactly two tag rows, one for each ticked tag.
        assertTrue(server.data().where("customerTagMaps", "USR_AccountInfo_ID", "1001").size() == 2);
    }

    @Test
    public void theWalkInButtonShowsOnlyForToday() {
        reserveManage();
        // Moving off today must both empty the waiting count and remove the walk-in button.
        String screen = does("tap 候位(2)", "wait 1000", "tap reserve_setting_page_seltime_down_btn", "wait 1500");
        assertTrue(screen, screen.contains("\"候位(0)\"") && !screen.contains("reserve_manage2_page_sent_btn"));
        // Moving back with the up button must restore today's two waiting entries and bring back
        // the walk-in button.
        screen = does("tap reserve_setting_page_seltime_up_btn", "wait 1500");
        assertTrue(screen, screen.contains("\"候位(2)\"") && screen.contains("reserve_manage2_page_sent_btn AppCompatButton \"候位清單\""));
    }

    @Test
    public void aReservationAlertForTomorrowCountsTomorrow() {
        loggedIn();
        // The alert targets the next day, which has no bookings. The counts and list must follow
        // the pushed date, not today.
        String tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        does("push functioncode=ReserveAlert title=訂位提醒 message=新的訂位 targetDate=" + tomorrow + " companyID=1 storeID=11");
        String screen = does("tap 訂位提醒", "wait 2000");
        assertTrue(screen, screen.contains("reserve_setting_page_seltime_btn AppCompatTextView \"" + tomorrow + "\""));
        assertTrue(screen, screen.contains("\"訂位(0)\"") && screen.contains("\"候位(0)\"") && !screen.contains("王小明"));
    }

    @Test
    public void theListTakesABookingsNewTimeAndMessageFromElsewhere() {
        reserveManage();
        // The UpdateTime values use the same yyyy/MM/dd HH:mm:ss format the server rows carry, so
        // the app can see that both rows changed.
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
        com.google.gson.JsonObject moved = server.data().find("reservations", "RES_ReserveInfo_ID", "1");
        moved.addProperty("ReserveStartTime", "12:00");
        moved.addProperty("UpdateTime", now);
        // Booking 2 changes only by gaining a message. Its UpdateTime is bumped too, so the new
        // message must appear after the tab switch.
        server.data().find("reservations", "RES_ReserveInfo_ID", "2").addProperty("UpdateTime", now);
        com.google.gson.JsonObject msg = server.data().find("reserveMsgs", "RES_ReserveMsg_ID", "1").deepCopy();
        msg.addProperty("RES_ReserveMsg_ID", "9");
        msg.addProperty("RES_ReserveInfo_ID", "2");
        msg.addProperty("Message", "改成六位");
        server.data().add("reserveMsgs", msg);
        // Switching away and back reloads the booking tab. The moved start time of booking 1 and
        // the new message on booking 2 must both appear.
        String screen = does("tap 候位(2)", "wait 1000", "tap 訂位(2)", "wait 1500");
        assertTrue(screen, screen.contains("\"12:00 到店\""));
        assertTrue(screen, screen.contains("\"改成六位\""));
    }

    @Test
    public void theWaitingCountdownTicks() {
        reserveManage();
        does("tap 候位(2)", "wait 1000");
        // 李大同 has one party ahead (10 minutes); seen a little over a minute before his turn
        server.data().find("reservations", "RES_ReserveInfo_ID", "4").addProperty("CreateTime", java.time.LocalDateTime.now()
                .minusSeconds(600 - 66).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")));
        String screen = does("swipe waiting_list_fragment_recyclerview down", "wait 1500");
        assertTrue(screen, screen.contains("\"還有 2\""));
        // After ten more seconds about 56 remain, so the display must drop to 1 with no new
        // refresh from the server.
        screen = does("wait 10000");
        assertTrue(screen, screen.contains("\"還有 1\"") && !screen.contains("\"還有 2\""));
    }

    @Test
    public void aWaitingMessageRowStaysAfterAFailedRefresh() {
        // The message for entry 4 is added before the screen opens, so it is part of the first
        // successful load.
        com.google.gson.JsonObject msg = server.data().find("reserveMsgs", "RES_ReserveMsg_ID", "1").deepCopy();
        msg.addProperty("RES_ReserveMsg_ID", "2");
        msg.addProperty("RES_ReserveInfo_ID", "4");
        msg.addProperty("Message", "帶嬰兒車");
        server.data().add("reserveMsgs", msg);
        reserveManage();
        does("tap 候位(2)", "wait 1000");
        // From here every GetWaitingInfoList call returns an error, so the pull-down refresh fails
        // after the list was already filled.
        server.on("GetWaitingInfoList", r -> stubserver.Endpoint.error("系統忙碌中"));
        String failed = does("swipe waiting_list_fragment_recyclerview down", "wait 1500");
        assertTrue(failed, failed.contains("系統忙碌中"));
        does("tap 確定", "wait 500");
        // The message row from the earlier load must still work after the failed refresh. Tapping
        // it must not crash and must stay on the management screen.
        String screen = steps("tap 帶嬰兒車", "wait 500");
        assertTrue(screen, !screen.contains("!! the app failed"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
    }

    @Test
    public void theWaitingListTakesAMessageAddedElsewhere() {
        reserveManage();
        does("tap 候位(2)", "wait 1000");
        com.google.gson.JsonObject msg = server.data().find("reserveMsgs", "RES_ReserveMsg_ID", "1").deepCopy();
        msg.addProperty("RES_ReserveMsg_ID", "9");
        msg.addProperty("RES_ReserveInfo_ID", "4");
        msg.addProperty("Message", "帶嬰兒車");
        server.data().add("reserveMsgs", msg);
        // Entry 4's UpdateTime is set a minute ahead, so the reload on switching tabs is expected
        // to pick up the new message.
        server.data().find("reservations", "RES_ReserveInfo_ID", "4").addProperty("UpdateTime",
                java.time.LocalDateTime.now().plusMinutes(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")));
        String screen = does("tap 訂位(2)", "wait 1000", "tap 候位(2)", "wait 1500");
        assertTrue(screen, screen.contains("\"帶嬰兒車\""));
    }
}
