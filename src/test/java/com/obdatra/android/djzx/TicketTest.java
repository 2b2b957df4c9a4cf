/*
 * Robolectric tests of applying for an entry ticket as a user and then calling the committee
 * member the server assigns, and of the guest and exhibitor cases. The server marks the user's
 * ticket as in progress and returns the user, which the app keeps as its current user. Because of
 * that, opening the screen a second time shows the same state without applying again.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.views.BuyTicketActivity;
import com.obdatra.android.djzx.core.views.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Entry tickets: T1 and T2. */
public class TicketTest extends AppTest {

    @Test
    public void applyForATicketThenCallTheCommitteeMember() {
        loginUser(user("13800000001"));
        BuyTicketActivity ticket = openTicket();
        assertEquals("13800000001", text(ticket, R.id.customer_name));
        assertEquals("张伟", text(ticket, R.id.customer_nickname));
        // Before applying no committee member is known, so the call button is hidden.
        assertEquals(View.GONE, ticket.findViewById(R.id.call_button).getVisibility());

        click(ticket, R.id.ticket_buy_button);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("已成功申请购票！");
        Button buy = ticket.findViewById(R.id.ticket_buy_button);
        assertEquals("购票中...", buy.getText().toString());
        assertFalse(buy.isEnabled());
        // The member's phone arrives in a later server reply, so the test waits for it; only then
        // is the call button shown.
        waitFor("committee member", () -> "020-86001002".equals(text(ticket, R.id.phone_call)));
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.call_button).getVisibility());

        click(ticket, R.id.call_button);
        Intent call = nextStarted(ticket);
        // The call uses ACTION_CALL with a tel: URI of the number shown.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-86001002", call.getDataString());

        // the user the server returned is kept: next time the screen shows the application
        assertEquals(1, DJZXApplication.getCurrentUser().getUsersBuyTicket());
        BuyTicketActivity again = openTicket();
        Button buyAgain = again.findViewById(R.id.ticket_buy_button);
        assertEquals("购票中...", buyAgain.getText().toString());
        assertFalse(buyAgain.isEnabled());
        waitFor("committee member again", () -> "020-86001002".equals(text(again, R.id.phone_call)));
    }

    @Test
    public void guestLogsInFirstAndExhibitorIsToldNo() {
        // A guest tapping the ticket button is sent to LoginActivity instead of the ticket screen.
        assertEquals(LoginActivity.class.getName(), fromHome(R.id.buyTicketButton).getComponent().getClassName());

        // A Factory with only factoryId logs in as an exhibitor; the ticket screen still opens,
        // but its buy button is disabled and shows the refusal text.
        loginFactory(new Gson().fromJson("{\"factoryId\":1}", Factory.class));
        BuyTicketActivity ticket = openTicket();
        Button buy = ticket.findViewById(R.id.ticket_buy_button);
        assertEquals("参展商无法购票!", buy.getText().toString());
        assertFalse(buy.isEnabled());
    }

    private static BuyTicketActivity openTicket() {
        return start(BuyTicketActivity.class, fromHome(R.id.buyTicketButton));
    }
}
