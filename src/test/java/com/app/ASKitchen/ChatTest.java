/*
 * Robolectric tests for the chat users list and the conversation screen, each run against a
 * freshly started stub BackendServer. Helpers sign in through the login screen, open an activity,
 * then use rows to wait until the RecyclerView both reports and lays out the expected number of
 * rows before reading their texts. claraSays posts straight to the server over HTTP as the other
 * party, so new messages can appear while a conversation is open. The polling tests advance the
 * main looper's ShadowLooper clock by hand, with real sleeps in between so replies arriving off
 * the main thread can land before the looper is idled again.
 */
package com.app.ASKitchen;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.ChatUser;
import com.app.ASKitchen.View.Activity.ChatUserListActivity;
import com.app.ASKitchen.View.Activity.ChattingActivity;
import com.app.ASKitchen.databinding.ActivityChatUserListBinding;
import com.app.ASKitchen.databinding.ActivityChattingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stub.BackendServer;

/** The chat users list and the conversation, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * setup() takes the activity through create, start and resume; getBindObject returns its
     * binding, cast to the list layout's type.
     */
    private static ActivityChatUserListBinding openUserList() {
        return (ActivityChatUserListBinding) Robolectric.buildActivity(ChatUserListActivity.class).setup().get()
                .getBindObject();
    }

    /** The rows' texts, once the list shows that many rows. */
    private static List<String> rows(RecyclerView list, int count, int textId) {
        // The item count alone is not enough: rows are laid out after the adapter is filled, and
        // getChildAt below needs them as children.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = ((TextView) list.getChildAt(i).findViewById(textId)).getText().toString();
        }
        return List.of(texts);
    }

    /**
     * Signs in, opens the list, and checks the row names in order and the toolbar title; the
     * binding is returned so a test can go on tapping rows.
     */
    private static ActivityChatUserListBinding assertListed(String email, String password, String title,
            String... users) {
        AppTestSupport.signIn(email, password);
        ActivityChatUserListBinding b = openUserList();
        assertEquals(List.of(users), rows(b.clientsRecylerView, users.length, R.id.username));
        assertEquals(title, b.toolName.getText().toString());
        return b;
    }

    @Test
    public void adminListsClientsAndATapOpensTheConversation() {
        // The admin sees the two clients in this order, under the title "Clients".
        ActivityChatUserListBinding b = assertListed("admin@askitchen.test", "admin123", "Clients",
                "Clara Client", "Carl Customer");

        // Child 1 is Carl; the started intent carries him as a ChatUser under the "chat" extra,
        // with id "10".
        b.clientsRecylerView.getChildAt(1).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        ChatUser user = chat.getParcelableExtra("chat");
        assertEquals(List.of("10", "Carl Customer"), List.of(user.getId(), user.getName()));
    }

    @Test
    public void officeAndClientGetTheMappedLoginTypeAndTheAdminTitle() {
        // The office account gets the admin's client list but the title "Admin"; the client
        // account sees only the admin, under that same title.
        assertListed("office@askitchen.test", "office123", "Admin", "Clara Client", "Carl Customer");
        assertListed("client@askitchen.test", "client123", "Admin", "Alice Admin");
    }

    @Test
    public void offlineShowsTheBannerAndATapOnlineRetries() {
        AppTestSupport.signIn("admin@askitchen.test", "admin123");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network at creation, the offline banner should show and the list stay
        // hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityChatUserListBinding b = openUserList();
        assertEquals(List.of(View.VISIBLE, View.GONE),
                List.of(b.connection.getVisibility(), b.clientsRecylerView.getVisibility()));

        // The saved network is restored before the tap, so the retry finds a connection: the
        // banner hides at once and the two rows then load.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        b.connection.performClick();
        assertEquals(View.GONE, b.connection.getVisibility());
        rows(b.clientsRecylerView, 2, R.id.username);
    }

    /** Admin's conversation with Clara, with the extra the users list puts. */
    private static ActivityController<ChattingActivity> chatWithClara() {
        // A controller is returned rather than the activity, so the polling test can pause and
        // resume it. Clara is id 9 and the admin id 1, the same ids claraSays posts with.
        AppTestSupport.signIn("admin@askitchen.test", "admin123");
        ChatUser clara = new ChatUser();
        clara.setId("9");
        clara.setName("Clara Client");
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChattingActivity.class).putExtra("chat", clara);
        return Robolectric.buildActivity(ChattingActivity.class, chat).setup();
    }

    private static ActivityChattingBinding openChatWithClara() {
        return (ActivityChattingBinding) chatWithClara().get().getBindObject();
    }

    /** Sent layout (white text) rather than received (black). */
    private static boolean sent(View row) {
        TextView body = row.findViewById(R.id.text_message_body);
        // Sent and received rows are told apart only by text color, so this check must follow any
        // color change in the message layouts.
        return body.getCurrentTextColor() == row.getContext().getColor(R.color.white);
    }

    @Test
    public void showsTheHistoryAndSendsAMessage() {
        ActivityChattingBinding b = openChatWithClara();
        RecyclerView list = b.reyclerChat;
        // History order: the admin's message first, shown as sent, then Clara's reply, shown as
        // received.
        assertEquals(List.of("Hello Clara, your kitchen installation is scheduled.", "Thanks, see you then!"),
                rows(list, 2, R.id.text_message_body));
        assertEquals(List.of(true, false), List.of(sent(list.getChildAt(0)), sent(list.getChildAt(1))));

        // The surrounding spaces are expected to be trimmed in the new third row, and the input
        // cleared after sending.
        b.edittextChat.setText("  Tuesday at 9 works.  ");
        b.buttonChatSend.performClick();
        assertEquals("Tuesday at 9 works.", rows(list, 3, R.id.text_message_body).get(2));
        assertEquals("", b.edittextChat.getText().toString());
        assertTrue(sent(list.getChildAt(2)));
    }

    @Test
    public void aFailedSendKeepsTheTextAndSaysSo() {
        ActivityChattingBinding b = openChatWithClara();
        rows(b.reyclerChat, 2, R.id.text_message_body);
        // The server is stopped only after the history has loaded, so the send alone fails: a
        // requestFailed snackbar appears and the typed text is kept.
        backend.stop();
        b.edittextChat.setText("Tuesday at 9 works.");
        b.buttonChatSend.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars((Activity) b.getRoot().getContext())
                .contains(b.getRoot().getContext().getString(R.string.requestFailed)));
        assertEquals("Tuesday at 9 works.", b.edittextChat.getText().toString());
    }

    /** A poll with nothing new keeps the list (and its scroll); a hidden screen does not poll. */
    @Test
    public void pollingKeepsAnUnchangedListAndPausesWithTheScreen() throws Exception {
        // With nothing new, a poll must leave the very same adapter object in place, which is what
        // keeps the scroll position. Each Thread.sleep gives the poll's HTTP reply real time to
        // arrive before idle() runs what it posted.
        ActivityController<ChattingActivity> chat = chatWithClara();
        RecyclerView list = ((ActivityChattingBinding) chat.get().getBindObject()).reyclerChat;
        rows(list, 2, R.id.text_message_body);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        ShadowLooper clock = shadowOf(getMainLooper());
        clock.idleFor(3000, MILLISECONDS);
        Thread.sleep(500);
        clock.idle();
        assertSame(shown, list.getAdapter());

        // While paused, a new message plus three seconds of looper time must not add a row.
        chat.pause();
        claraSays("Are you there?");
        clock.idleFor(3000, MILLISECONDS);
        Thread.sleep(500);
        clock.idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // After resume, one poll period is enough for Clara's message to show as the third row.
        chat.resume();
        clock.idleFor(3000, MILLISECONDS);
        assertEquals("Are you there?", rows(list, 3, R.id.text_message_body).get(2));
    }

    @Test
    public void pollsTheHistoryAfterThreeSecondsThenEverySecond() throws Exception {
        RecyclerView list = openChatWithClara().reyclerChat;
        rows(list, 2, R.id.text_message_body);

        ShadowLooper clock = shadowOf(getMainLooper());
        // Counted from here, 2900 ms shows nothing new but 100 ms more does, so the first poll
        // comes after 3 s; the next message needs only 1000 ms, so later polls run every second.
        claraSays("Can we start earlier?");
        clock.idleFor(2900, MILLISECONDS);
        Thread.sleep(500);
        clock.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        clock.idleFor(100, MILLISECONDS);
        assertEquals("Can we start earlier?", rows(list, 3, R.id.text_message_body).get(2));
        assertFalse(sent(list.getChildAt(2)));

        claraSays("At 8?");
        clock.idleFor(1000, MILLISECONDS);
        assertEquals("At 8?", rows(list, 4, R.id.text_message_body).get(3));
    }

    /** Clara (9) posts to admin (1) straight to the stand-in, as her own app would. */
    private void claraSays(String message) throws Exception {
        // Logs in as Clara to get a token; the regex keeps only the hex token, for example
        // {"token":"ab12"} gives "ab12", and (?s) lets .* span line breaks.
        String token = post("login", "", "{\"email\":\"client@askitchen.test\",\"password\":\"client123\"}")
                .replaceAll("(?s).*\"token\":\"([0-9a-f]+)\".*", "$1");
        // The message is placed into the JSON without escaping, so callers pass plain text with no
        // quotes or backslashes.
        post("chatPost", token, "{\"sender_id\":\"9\",\"receiver_id\":\"1\",\"message\":\"" + message + "\"}");
    }

    private String post(String endpoint, String token, String json) throws Exception {
        // setDoOutput makes this an HTTP POST. The raw token goes into Authorization, and an empty
        // one is sent for login.
        URLConnection c = new URL("http://127.0.0.1:" + backend.port() + "/" + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The server reports success inside the body, so the whole answer is checked, and printed
        // if the check fails.
        assertTrue(answer, answer.contains("\"response_code\":200"));
        return answer;
    }
}
