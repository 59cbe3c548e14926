/*
 * Drives whole game rounds through the UI against the backend. Each test stores a user, credits a
 * balance, opens the main screen, picks a ticket row and confirms it. It then plays the web game's
 * part by calling the WebView client's page-finished callback and sending console messages by
 * hand. Main-looper time is advanced explicitly, so the opponent search, the start countdown, the
 * round timer and the result delays pass without real waiting. Balances and winnings are checked
 * by querying the backend's Users table, so the assertions see what the server stored rather than
 * what the screen shows.
 */
package com.jalromex.bottleshoot;

import static com.jalromex.bottleshoot.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

public class GameRoundTest extends AppCase {
    @Before
    public void setUp() throws Exception {
        // JUnit runs AppCase's @Before first, and that resets the backend, so this user row is
        // inserted into fresh data before every test.
        storeUser();
    }

    private int balance() throws Exception {
        // Reads the balance where the server keeps it, so debits and unchanged balances after an
        // aborted round are checked at the source.
        return backend.execute("SELECT Balance FROM Users WHERE Number = ?", NUMBER).getInt("Balance");
    }

    /** Opens the tickets and plays the one at the given row; answers Yes to the confirmation. */
    private void play(int row) throws Exception {
        main = openMain("Asha", NUMBER);
        view(R.id.fragHome, R.id.btnPlay).performClick();
        assertTrue(shows(R.id.fragTickets));
        // The ticket list becomes visible only after the tickets arrive from the backend, so the
        // row lookup must wait for it.
        waitUntil(() -> visible(view(R.id.fragTickets, R.id.scrollView)));
        row((RecyclerView) view(R.id.fragTickets, R.id.rvTickets), row).findViewById(R.id.btnPlay).performClick();
        // A non-null message proves the confirmation dialog is up before its confirm button is
        // clicked; dialogText gives null when no dialog shows.
        assertNotNull(dialogText(R.id.txtMessage));
        clickDialog(R.id.btnConfirm);
    }

    private WebView game() {
        return (WebView) view(R.id.fragGame, R.id.webView);
    }

    /** The web game's part: its page has loaded. */
    private void pageLoaded() {
        // Only the client callback is invoked and no page is loaded, so the app behaves as if the
        // game page had just finished loading.
        shadowOf(game()).getWebViewClient().onPageFinished(game(), "https://game-host.example/v/game/");
    }

    /** The web game's part: a console message. */
    private void console(String message) {
        // Console messages are how the game page reports to the app, so faking them injects item
        // picks, scores and game over.
        shadowOf(game()).getWebChromeClient().onConsoleMessage(new ConsoleMessage(message, "game.js", 1, ConsoleMessage.MessageLevel.LOG));
    }

    // J7
    @Test
    public void ticketsListTheirPricesAndAskBeforePlaying() throws Exception {
        main = openMain("Asha", NUMBER);
        view(R.id.fragHome, R.id.btnPlay).performClick();
        waitUntil(() -> visible(view(R.id.fragTickets, R.id.scrollView)));
        assertFalse(visible(view(R.id.fragTickets, R.id.progressBar)));
        RecyclerView tickets = (RecyclerView) view(R.id.fragTickets, R.id.rvTickets);
        assertEquals("Free", text(row(tickets, 0), R.id.txtPrice));
        assertEquals("₹5", text(row(tickets, 0), R.id.txtWinning));
        assertEquals("₹10", text(row(tickets, 1), R.id.txtPrice));
        row(tickets, 1).findViewById(R.id.btnPlay).performClick();
        assertEquals("You will be playing with ₹10. Are you sure?", dialogText(R.id.txtMessage));
        clickDialog(R.id.btnConfirm);
        // This test credits nothing, so confirming the ₹10 ticket is refused and the tickets
        // screen stays.
        waitUntil(() -> "You don't have enough balance to play.".equals(dialogText(R.id.txtMessage)));
        assertTrue(shows(R.id.fragTickets));
    }

    // J8
    @Test
    public void wholeRoundWonCreditsTheWinning() throws Exception {
        // A balance of 100 and no winnings, which covers the ₹10 ticket in row 1.
        backend.credit(NUMBER, 100, 0);
        play(1);
        waitUntil(() -> shows(R.id.fragOpponentFind));
        assertEquals("Asha", shown(R.id.fragOpponentFind, R.id.txtCurrentUser));
        pageLoaded();
        waitAdvancing(() -> visible(view(R.id.fragOpponentFind, R.id.txtGameStartsIn)));
        assertTrue(shown(R.id.fragOpponentFind, R.id.txtGameStartsIn).startsWith("Game Starts in "));
        assertFalse(shown(R.id.fragOpponentFind, R.id.txtOpponent).isEmpty());
        // Once the countdown shows, the fee has been taken: 100 less the ₹10 price leaves 90.
        assertEquals(90, balance());
        main.onBackPressed();
        assertEquals("You can't go back from here", toast());
        // Five seconds of looper time let the countdown run out, and the game screen opens with
        // its timer at 60 seconds.
        advance(5000);
        assertTrue(shows(R.id.fragGame));
        assertEquals("₹10", shown(R.id.fragGame, R.id.txtBetPrice));
        assertEquals("0", shown(R.id.fragGame, R.id.txtScore));
        assertEquals("00:60", shown(R.id.fragGame, R.id.txtGameTimer));

        console("getItem fired..! gunnbottelgun");
        console("sendScore fired..! 7");
        // The shown score adds up each reported score. The 7 here plus the 3 below makes 10, and a
        // score sent after game over still counts.
        assertEquals("7", shown(R.id.fragGame, R.id.txtScore));
        console("gameOver fired..!");
        console("sendScore fired..! 3");
        assertEquals("10", shown(R.id.fragGame, R.id.txtScore));
        // Thirty seconds take the timer from 00:60 to 00:30; the next thirty end the round with
        // the Game Over dialog.
        advance(30000);
        assertEquals("00:30", shown(R.id.fragGame, R.id.txtGameTimer));
        advance(30000);
        assertEquals("Game Over", dialogText(R.id.txtMessage));
        clickDialog(R.id.btnContinue);
        assertTrue(shows(R.id.fragResult));
        assertEquals("Calculating your score...", shown(R.id.fragResult, R.id.txtResult));
        // The result text changes in steps: "Calculating" right away, "Waiting" after 4 s, and the
        // verdict 5 s after that.
        advance(4000);
        assertEquals("Waiting for opponent....", shown(R.id.fragResult, R.id.txtResult));
        advance(5000);
        assertEquals("You Won!!", shown(R.id.fragResult, R.id.txtResult));
        RecyclerView board = (RecyclerView) view(R.id.fragResult, R.id.rvLeaderboard);
        assertEquals("Asha (You)", text(row(board, 0), R.id.txtName));
        assertEquals("10", text(row(board, 0), R.id.txtScore));
        assertTrue(visible(row(board, 1).findViewById(R.id.txtScore)));
        waitUntil(() -> {
            try {
                // The credit reaches the server asynchronously, so the check polls until the
                // winnings equal 18 for this ₹10 ticket.
                return backend.execute("SELECT Winnings FROM Users WHERE Number = ?", NUMBER).getInt("Winnings") == 18;
            } catch (Exception e) {
                // A BooleanSupplier cannot throw checked exceptions, so a query failure is
                // rethrown unchecked and fails the test through waitUntil.
                throw new IllegalStateException(e);
            }
        });
        view(R.id.fragResult, R.id.btnContinue).performClick();
        assertTrue(shows(R.id.fragHome));
    }

    /** Waits for the stand-ins' answers while the app's 3 s wait for the opponent passes. */
    private void waitAdvancing(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitUntil(() -> {
            // Each poll first moves looper time by 250 ms, so the app's timed steps keep running
            // while the backend's answers arrive.
            advance(250);
            return condition.getAsBoolean();
        });
    }

    /** Plays the ticket at the given row until the game screen, where the page reports one score. */
    private void playScoring(int row, int score) throws Exception {
        play(row);
        waitUntil(() -> shows(R.id.fragOpponentFind));
        pageLoaded();
        waitAdvancing(() -> visible(view(R.id.fragOpponentFind, R.id.txtGameStartsIn)));
        // As in the whole-round test, 5 s after the countdown appears the game screen is showing.
        advance(5000);
        console("getItem fired..! gunnbottelgun");
        console("sendScore fired..! " + score);
    }

    private String opponentScore() {
        // Row 1 of the leaderboard is the opponent, because row 0 is the player.
        return text(row((RecyclerView) view(R.id.fragResult, R.id.rvLeaderboard), 1), R.id.txtScore);
    }

    @Test
    public void lowScoreWinBeatsTheOpponentAndAFailedCreditIsReported() throws Exception {
        backend.credit(NUMBER, 100, 0);
        playScoring(1, 1);
        advance(60000);
        clickDialog(R.id.btnContinue);
        advance(4000);
        // The backend goes down after the 4 s calculating phase and before the verdict. The win
        // over an opponent who scored 0 still shows, but the winnings credit fails.
        backendDown();
        advance(5000);
        assertEquals("You Won!!", shown(R.id.fragResult, R.id.txtResult));
        assertEquals("0", opponentScore());
        waitUntil(() -> "Failed to credit the winnings".equals(dialogText(R.id.txtMessage)));
    }

    @Test
    public void roundAtAnUnwinnableTicketIsLost() throws Exception {
        backend.credit(NUMBER, 100, 0);
        playScoring(2, 4);
        // The row-2 ticket takes 50 from the balance of 100.
        assertEquals(50, balance());
        advance(60000);
        // The Game Over dialog is never clicked here, yet the result screen is showing 4 s after
        // time runs out.
        advance(4000);
        assertTrue(shows(R.id.fragResult));
        advance(9000);
        assertEquals("You Lost!!", shown(R.id.fragResult, R.id.txtResult));
        // The opponent beats the score of 4, so no winnings are credited.
        assertTrue(Integer.parseInt(opponentScore()) > 4);
        assertEquals(0, backend.execute("SELECT Winnings FROM Users WHERE Number = ?", NUMBER).getInt("Winnings"));
    }

    @Test
    public void noOpponentEndsTheRoundBeforeItStarts() throws Exception {
        backend.credit(NUMBER, 100, 0);
        // With every other user deleted there is no one to match, so the round stops before any
        // debit and the balance stays 100.
        backend.execute("DELETE FROM Users WHERE Number <> ?", NUMBER);
        play(1);
        waitUntil(() -> shows(R.id.fragOpponentFind));
        pageLoaded();
        waitUntil(() -> "Oops! Opponent not found".equals(dialogText(R.id.txtMessage)));
        assertTrue(shows(R.id.fragTickets));
        assertEquals(100, balance());
    }

    @Test
    public void noWinningStateEndsTheRoundBeforeItStarts() throws Exception {
        backend.credit(NUMBER, 100, 0);
        play(1);
        waitUntil(() -> shows(R.id.fragOpponentFind));
        // The ₹10 ticket row is removed after confirming, so the start fails on the server and the
        // balance is untouched.
        backend.execute("DELETE FROM Tickets WHERE Price = 10");
        pageLoaded();
        waitAdvancing(() -> "Failed to start the game".equals(dialogText(R.id.txtMessage)));
        assertTrue(shows(R.id.fragTickets));
        assertEquals(100, balance());
    }

    @Test
    public void refusedDebitEndsTheRoundBeforeItStarts() throws Exception {
        backend.credit(NUMBER, 10, 0);
        play(1);
        waitUntil(() -> shows(R.id.fragOpponentFind));
        // The balance drops to 5 after confirming, below the ₹10 price, so the server refuses the
        // debit and the balance stays 5.
        backend.execute("UPDATE Users SET Balance = 5 WHERE Number = ?", NUMBER);
        pageLoaded();
        waitAdvancing(() -> "Failed to deduct the balance".equals(dialogText(R.id.txtMessage)));
        assertTrue(shows(R.id.fragTickets));
        assertEquals(5, balance());
    }
}
