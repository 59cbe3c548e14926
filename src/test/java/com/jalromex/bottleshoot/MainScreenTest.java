/*
 * Checks the main screen's fragments as a signed-in user sees them: sound, wallet, vouchers,
 * withdrawals, transaction history, settings, back navigation and exit. Each test opens
 * MainActivity through the launcher with the user saved on the device. It clicks views inside
 * fragment containers by id through AppCase's helpers. It then compares the screen text, icons,
 * colours, started intents and toasts with data placed in the backend beforehand. waitUntil
 * polling covers the asynchronous answers, and reflection reads the activity's media players,
 * whose state no view shows.
 */
package com.jalromex.bottleshoot;

import static com.jalromex.bottleshoot.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.Activities.DelayedActionRunnable;
import com.jalromex.bottleshoot.Activities.MainActivity;
import com.jalromex.bottleshoot.Activities.MainActivityClickListener;
import com.jalromex.bottleshoot.Activities.MainActivityUserListener;
import com.jalromex.bottleshoot.Activities.SplashActivity;
import com.jalromex.bottleshoot.User.UserManager;

import org.junit.Before;
import org.junit.Test;

public class MainScreenTest extends AppCase {
    @Before
    public void setUp() throws Exception {
        storeUser();
    }

    private void click(int frag, int id) {
        view(frag, id).performClick();
    }

    private void back() {
        main.onBackPressed();
    }

    private int shownIcon(ImageView image) {
        // Asserts on the drawable resource the image was created from, rather than comparing
        // Drawable objects.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private MediaPlayer player(String name) throws Exception {
        // Two reflection steps: the activity's private musicUtils object, then the named
        // MediaPlayer inside it. A renamed field makes this throw NoSuchFieldException.
        return (MediaPlayer) field(field(main, "musicUtils"), name);
    }

    private void openWallet() throws Exception {
        main = openMain("Asha", NUMBER);
        click(R.id.fragHome, R.id.btnWallet);
        assertTrue(shows(R.id.fragWallet));
    }

    // J6
    @Test
    public void soundToggleIsKeptAndSwapsIconAndMusic() throws Exception {
        main = openMain("Asha", NUMBER);
        ImageView sound = (ImageView) view(R.id.fragHome, R.id.btnSound);
        assertEquals(R.drawable.ic_sound, shownIcon(sound));
        // Background music is playing as soon as the main screen opens with sound enabled.
        assertTrue(player("bgSound").isPlaying());
        sound.performClick();
        // A fresh UserManager reads the stored setting, proving the toggle was saved and not only
        // shown.
        assertFalse(new UserManager(main).soundEnabled());
        assertEquals(R.drawable.ic_no_sound, shownIcon(sound));
        assertFalse(player("bgSound").isPlaying());
        click(R.id.fragHome, R.id.btnSettings);
        // Opening settings plays the touch sound only when sound is on, so with sound off that
        // player stays stopped.
        assertFalse("touch sounds follow the setting", player("touchSound").isPlaying());

        // A second openMain builds a new splash and main activity, so the icon and music state
        // here can come only from the saved setting.
        main = openMain("Asha", NUMBER);
        assertEquals(R.drawable.ic_no_sound, shownIcon((ImageView) view(R.id.fragHome, R.id.btnSound)));
        assertFalse(player("bgSound").isPlaying());
        click(R.id.fragHome, R.id.btnSound);
        assertTrue(new UserManager(main).soundEnabled());
        assertTrue(player("bgSound").isPlaying());
        click(R.id.fragHome, R.id.btnSettings);
        assertTrue(player("touchSound").isPlaying());
    }

    // J9
    @Test
    public void walletShowsBalanceAndWinningsInTabs() throws Exception {
        // A balance of 100 and winnings of 30.
        backend.credit(NUMBER, 100, 30);
        openWallet();
        // Both amounts fill in only after the wallet request returns, so the test polls until both
        // match.
        waitUntil(() -> shown(R.id.fragWallet, R.id.txtBalance).equals("₹100") && shown(R.id.fragWallet, R.id.txtWinnings).equals("₹30"));
        assertTrue(visible(view(R.id.fragWallet, R.id.cardBalance)));
        click(R.id.fragWallet, R.id.btnShowWinnings);
        assertTrue(visible(view(R.id.fragWallet, R.id.cardWinnings)));
        // The two cards are exclusive: showing the winnings hides the balance.
        assertFalse(visible(view(R.id.fragWallet, R.id.cardBalance)));
        click(R.id.fragWallet, R.id.btnShowBalance);
        assertTrue(visible(view(R.id.fragWallet, R.id.cardBalance)));
    }

    // J10
    @Test
    public void voucherOpensThePaymentPageWithNumberAndPrice() throws Exception {
        openWallet();
        click(R.id.fragWallet, R.id.btnAddMoney);
        assertTrue(shows(R.id.fragVouchers));
        waitUntil(() -> visible(view(R.id.fragVouchers, R.id.scrollView)));
        View first = row((RecyclerView) view(R.id.fragVouchers, R.id.rvVouchers), 0);
        assertEquals("₹100", text(first, R.id.txtAmount));
        first.findViewById(R.id.btnAdd).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The payment page opens as a VIEW intent whose URL carries the user's number and the
        // voucher amount of 100.
        assertEquals("https://payments.shootgame.example/?number=" + NUMBER + "&amount=100", pay.getDataString());
    }

    @Test
    public void noVouchersSaysSo() throws Exception {
        backend.execute("DELETE FROM Vouchers");
        main = openMain("Asha", NUMBER);
        // The toast appears without the wallet being opened, so vouchers are requested as the main
        // screen opens.
        waitUntil(() -> "No vouchers found".equals(toast()));
    }

    // J11
    private void toWithdraw() throws Exception {
        openWallet();
        // The withdraw button is reached from the winnings tab.
        click(R.id.fragWallet, R.id.btnShowWinnings);
        click(R.id.fragWallet, R.id.btnWithdraw);
        assertTrue(shows(R.id.fragWithdraw));
    }

    /**
     * An empty string leaves that field blank, which lets tests clear a field and set the other.
     */
    private void fill(String upi, String amount) {
        ((EditText) view(R.id.fragWithdraw, R.id.edTxtUPI)).setText(upi);
        ((EditText) view(R.id.fragWithdraw, R.id.edTxtAmount)).setText(amount);
    }

    @Test
    public void withdrawShowsChargesFromTheServerAndSucceeds() throws Exception {
        backend.credit(NUMBER, 0, 30);
        toWithdraw();
        // PAYMENT_CHARGE is 2 % and ₹3: 100 less ceil(2 + 3)
        waitUntil(() -> {
            fill("", "");
            fill("", "100");
            return shown(R.id.fragWithdraw, R.id.txtPayableAmount).equals("₹95");
        });
        assertTrue(visible(view(R.id.fragWithdraw, R.id.viewCharges)));
        assertEquals("2.0%", shown(R.id.fragWithdraw, R.id.txtCharges));
        assertEquals("₹3.0", shown(R.id.fragWithdraw, R.id.txtGovtCharge));
        // Withdrawing 25 from 30 leaves winnings of 5 and stores a pending withdrawal.
        fill("asha@upi", "25");
        click(R.id.fragWithdraw, R.id.btnWithdraw);
        waitUntil(() -> "Withdrawal successful".equals(toast()));
        // The amount field is cleared after a successful withdrawal.
        assertEquals("", shown(R.id.fragWithdraw, R.id.edTxtAmount));
        assertEquals(5, backend.execute("SELECT Winnings FROM Users WHERE Number = ?", NUMBER).getInt("Winnings"));
        assertEquals("Pending", backend.execute("SELECT Status FROM Withdrawals WHERE Upi = 'asha@upi' AND Amount = 25").getString("Status"));
    }

    @Test
    public void withdrawMistakesAndRefusal() throws Exception {
        backend.credit(NUMBER, 0, 30);
        toWithdraw();
        // At 19, below the minimum of 20, no charges show and the click is rejected with a toast.
        fill("asha@upi", "19");
        assertFalse(visible(view(R.id.fragWithdraw, R.id.viewCharges)));
        click(R.id.fragWithdraw, R.id.btnWithdraw);
        assertEquals("Minimum withdraw amount is ₹20", toast());
        // A blank UPI with a valid amount gets the same minimum-amount toast.
        fill("", "50");
        click(R.id.fragWithdraw, R.id.btnWithdraw);
        assertEquals("Minimum withdraw amount is ₹20", toast());
        // Asking for 50 against winnings of 30 is refused by the server, and no withdrawal row is
        // stored.
        fill("asha@upi", "50");
        click(R.id.fragWithdraw, R.id.btnWithdraw);
        waitUntil(() -> "Insufficient winnings".equals(toast()));
        assertNull(backend.execute("SELECT Id FROM Withdrawals"));
    }

    // J12
    @Test
    public void transactionsAndWithdrawalsWithSignsColoursAndIcons() throws Exception {
        backend.credit(NUMBER, 100, 60);
        // Winnings go from 60 to 40, and a matching 20 Withdraw transaction is recorded beside the
        // credit.
        backend.execute("UPDATE Users SET Winnings = Winnings - 20 WHERE Number = ?", NUMBER);
        backend.execute("INSERT INTO Transactions (Number, Amount, Message, Type, Timestamp) VALUES (?, 20, 'Withdrawal', 'Withdraw', '2026-12-01 10:00:00')", NUMBER);
        // Three withdrawals of 20 are inserted, in statuses Pending, Success and Failed.
        for (String status : new String[] {"Pending", "Success", "Failed"})
            backend.execute("INSERT INTO Withdrawals (Number, Upi, Amount, Message, Status, Timestamp) VALUES (?, 'a@upi', 20, 'Withdrawal', ?, '2026-12-01 10:00:00')", NUMBER, status);
        openWallet();
        click(R.id.fragWallet, R.id.btnTransactions);
        assertTrue(shows(R.id.fragTransactions));
        RecyclerView transactions = (RecyclerView) view(R.id.fragTransactions, R.id.rvTransactions);
        waitUntil(() -> transactions.getAdapter() != null);
        // Row 0 is the 20 withdrawal and row 1 the 60 credit.
        View debit = row(transactions, 0), credit = row(transactions, 1);
        // A debit shows a minus sign in red with the debited icon; a credit shows a plus sign in
        // green with the credited icon.
        assertEquals("-20", text(debit, R.id.txtAmount));
        assertEquals(ContextCompat.getColor(main, R.color.colorRed), ((TextView) debit.findViewById(R.id.txtAmount)).getCurrentTextColor());
        assertEquals(R.drawable.ic_receipt_debited, shownIcon(debit.findViewById(R.id.imgIcon)));
        assertEquals("+60", text(credit, R.id.txtAmount));
        assertEquals(ContextCompat.getColor(main, R.color.colorGreen), ((TextView) credit.findViewById(R.id.txtAmount)).getCurrentTextColor());
        assertEquals(R.drawable.ic_receipt_credited, shownIcon(credit.findViewById(R.id.imgIcon)));

        click(R.id.fragTransactions, R.id.btnShowWithdrawals);
        RecyclerView withdrawals = (RecyclerView) view(R.id.fragTransactions, R.id.rvWithdrawals);
        assertTrue(visible(withdrawals));
        assertFalse(visible(transactions));
        waitUntil(() -> withdrawals.getAdapter() != null);
        // The icons run failed, success, pending, the reverse of insertion order, so the most
        // recently inserted withdrawal is listed first.
        int[] icons = {R.drawable.ic_failed, R.drawable.ic_success, R.drawable.ic_pending};
        for (int i = 0; i < 3; i++) {
            assertEquals("-20", text(row(withdrawals, i), R.id.txtAmount));
            assertEquals(icons[i], shownIcon(row(withdrawals, i).findViewById(R.id.imgIcon)));
        }
    }

    // J13
    @Test
    public void settingsHelpChatContactPrivacyAndLogout() throws Exception {
        main = openMain("Asha", NUMBER);
        click(R.id.fragHome, R.id.btnSettings);
        click(R.id.fragSettings, R.id.btnHelp);
        assertTrue(shows(R.id.fragHelp));
        View question = row((RecyclerView) view(R.id.fragHelp, R.id.rvHelp), 0);
        assertEquals("How do I start playing?", text(question, R.id.txtQuestion));
        assertFalse(visible(question.findViewById(R.id.txtAnswer)));
        // Each click on a question toggles whether its answer is visible.
        question.performClick();
        assertTrue(visible(question.findViewById(R.id.txtAnswer)));
        question.performClick();
        assertFalse(visible(question.findViewById(R.id.txtAnswer)));

        click(R.id.fragHelp, R.id.btnChat);
        // The chat button opens a support page whose URL carries the user's number.
        assertEquals("https://shootgame.example/chatapp/support.php?user=" + NUMBER, shadowOf(main).getNextStartedActivity().getDataString());
        back();
        click(R.id.fragSettings, R.id.btnContact);
        // The contact button starts a SENDTO intent with a mailto address.
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("admin@shootgame.example", mail.getData().getSchemeSpecificPart());
        click(R.id.fragSettings, R.id.btnPrivacy);
        assertEquals("https://shootgame.example/privacy-policy/", shadowOf(main).getNextStartedActivity().getDataString());

        click(R.id.fragSettings, R.id.btnLogout);
        // Logging out clears the saved user, starts SplashActivity and finishes the main activity.
        assertFalse(new UserManager(main).hasLoggedIn());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    // J14
    @Test
    public void backReturnsEachScreenToItsParent() throws Exception {
        main = openMain("Asha", NUMBER);
        // Each pair is a home button and the fragment it opens; back must return home and hide
        // that fragment.
        int[][] paths = {{R.id.btnPlay, R.id.fragTickets}, {R.id.btnSettings, R.id.fragSettings}, {R.id.btnWallet, R.id.fragWallet}};
        for (int[] path : paths) {
            click(R.id.fragHome, path[0]);
            assertTrue(shows(path[1]));
            back();
            assertTrue(shows(R.id.fragHome));
            assertFalse(shows(path[1]));
        }
        click(R.id.fragHome, R.id.btnSettings);
        click(R.id.fragSettings, R.id.btnHelp);
        back();
        assertTrue(shows(R.id.fragSettings));
        back();

        click(R.id.fragHome, R.id.btnWallet);
        int[][] walletScreens = {{R.id.btnAddMoney, R.id.fragVouchers}, {R.id.btnWithdraw, R.id.fragWithdraw}, {R.id.btnTransactions, R.id.fragTransactions}};
        int balance = 0;
        for (int[] screen : walletScreens) {
            click(R.id.fragWallet, screen[0]);
            assertTrue(shows(screen[1]));
            // The balance is raised by 5 on the server while a wallet sub-screen is open, so
            // returning must reload it: the shown balance goes ₹5, ₹10, ₹15 over the three rounds.
            backend.credit(NUMBER, 5, 0);
            balance += 5;
            back();
            assertTrue(shows(R.id.fragWallet));
            // The expected text is copied into its own local because the lambda can capture only
            // effectively final variables.
            String reloaded = "₹" + balance;
            waitUntil(() -> shown(R.id.fragWallet, R.id.txtBalance).equals(reloaded));
        }
        back();
        assertTrue(shows(R.id.fragHome));
    }

    @Test
    public void homeNeedsASecondBackWithinASecondToExit() throws Exception {
        main = openMain("Asha", NUMBER);
        back();
        assertEquals("Press back again to exit", toast());
        assertFalse(main.isFinishing());
        // After a full second the first press has expired, so the next press only warns again and
        // the third press, within the second, exits.
        advance(1000);
        back();
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void helperTwinsReachTheSameHandlers() throws Exception {
        main = openMain("Asha", NUMBER);
        MainActivity activity = (MainActivity) main;
        // The helper classes are built directly: code 16 leads to settings and code 0 back home,
        // as the assertions show.
        new MainActivityClickListener(activity, 16).onClick(null);
        assertTrue(shows(R.id.fragSettings));
        new MainActivityClickListener(activity, 0).onClick(null);
        assertTrue(shows(R.id.fragHome));
        // Code 3 with 42 sets the balance text to ₹42, and code 4 with a failed null answer shows
        // winnings of ₹0.
        new MainActivityUserListener(activity, 3).onResponse(true, 42);
        new MainActivityUserListener(activity, 4).onResponse(false, null);
        assertEquals("₹42", shown(R.id.fragWallet, R.id.txtBalance));
        assertEquals("₹0", shown(R.id.fragWallet, R.id.txtWinnings));
        back();
        // Running DelayedActionRunnable with code 0 on the activity's callback clears the pending
        // first back press, so the next back does not exit.
        new DelayedActionRunnable(0, field(main, "callback")).run();
        back();
        assertFalse("the first press was cleared", main.isFinishing());
    }
}
