/*
 * Runs each user job end to end under Robolectric: the real activities talk over WebSocket to a
 * StubServer on port 6909 that keeps its data in a temporary folder. Every test starts the server
 * before running and stops it afterwards. logIn and open drive the screens the way a user would,
 * and keep places data the server already holds. Because replies arrive on the socket thread and
 * are posted to the main looper, every check that depends on one goes through waitFor, which polls
 * and idles the looper until the check holds.
 */
package com.talvotro.mycall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvotro.mycall.server.StubServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job as the app runs it, against the server stand-in on port 6909. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Serves both as the login text and as the server's folder name, phone_ followed by this
     * number.
     */
    private static final String PHONE = "01012345678";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File folder;
    /**
     * The server's folder for PHONE, where it stores uploads and reads its counts, downloads and
     * deletes.
     */
    private File kept;
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        folder = temp.newFolder();
        kept = new File(folder, "phone_" + PHONE);
        // The path is relative to the working directory. The server answers a help command with a
        // file named help from its folder.
        Files.copy(new File("stubs/data/help").toPath(), new File(folder, "help").toPath());
        // The latch makes the test wait until the server is listening, so the app never connects
        // too early. The wait is capped at 5 seconds.
        final CountDownLatch started = new CountDownLatch(1);
        server = new StubServer(6909, folder) {
            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.start();
        assertTrue(started.await(5, TimeUnit.SECONDS));
    }

    @After
    public void stopServer() throws Exception {
        // Waits up to 1000 ms for connections to close. The server enables address reuse, so the
        // next test can bind 6909 again.
        server.stop(1000);
    }

    @Test
    public void startsFromTheLauncherAndLogsIn() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talvotro.mycall");
        // Proves that the manifest makes MainActivity the launcher entry for the package.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertSame(main, MainActivity.context_main);
        assertEquals("ws://127.0.0.1:6909", main.mWebSocketClient.getURI().toString());

        ((EditText) main.findViewById(R.id.name)).setText(PHONE);
        main.findViewById(R.id.ok_Button).performClick();
        assertEquals(PHONE, main.cid);
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.myphone)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.loginView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginOK).getVisibility());
        // The socket opens asynchronously, so the test polls for it rather than asserting at once.
        waitFor(main.mWebSocketClient::isOpen);

        main.findViewById(R.id.finish_Button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void callDataScreenShowsTheCounter() throws Exception {
        // Two lines in one file: the server formats its datastatus reply as lines/files, which
        // gives 2/1 here.
        keep("old.txt", "a\nb\n");
        MainActivity main = logIn();
        Sub1Activity sub1 = open(main, R.id.button5, Sub1Activity.class);
        assertEquals(main.callInfor, sub1.callInfor.getText().toString());
        // The counter changes only after Sub1 opens, and only through MainActivity's datastatus
        // handler.
        waitFor(() -> main.textCounter.getText().toString().equals("2/1"));
    }

    @Test
    public void uploadSendsThePickedFile() throws Exception {
        Picked.file = temp.newFile("calls.txt");
        // With the _data column present, the picked file's path is offered to the app.
        Picked.withPath = true;
        Files.write(Picked.file.toPath(), "010-1111-2222\n".getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(Picked.class, "picked");
        Sub1Activity sub1 = open(logIn(), R.id.button5, Sub1Activity.class);

        sub1.uploadButton.performClick();
        // Robolectric records the picker intent instead of showing it, and receiveResult then
        // hands the chosen URI back as a picker would.
        Intent picker = shadowOf(sub1).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(sub1).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));

        waitFor(() -> kept.list() != null && kept.list().length == 1);
        // The stored name is PHONE, then 14 digits from getCurrentDateTime, then the picked file's
        // name.
        assertTrue(kept.list()[0].matches(PHONE + "_\\d{14}_calls\\.txt"));
        assertEquals("010-1111-2222\n", read(kept.listFiles()[0]));
        waitFor(() -> "텍스트화일 올렸습니다.".equals(ShadowToast.getTextOfLatestToast()));

        // A document with no file path is sent too.
        Picked.file = temp.newFile("notes.txt");
        Picked.withPath = false;
        Files.write(Picked.file.toPath(), "010-3333-4444\n".getBytes(StandardCharsets.UTF_8));
        Uri document = Uri.parse("content://picked/2");
        shadowOf(sub1.getContentResolver()).registerInputStream(document, new FileInputStream(Picked.file));
        sub1.uploadButton.performClick();
        shadowOf(sub1).receiveResult(shadowOf(sub1).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(document));
        // The folder now holds two uploads, so the file is picked out by its name.
        FilenameFilter notes = (dir, name) -> name.endsWith("_notes.txt");
        waitFor(() -> kept.list(notes).length == 1);
        assertEquals("010-3333-4444\n", read(kept.listFiles(notes)[0]));
    }

    @Test
    public void downloadSavesAndShowsTheCallData() throws Exception {
        keep("a.txt", "010-1111-2222\n010-3333-4444\n");
        File saved = new File(Environment.getExternalStorageDirectory(), "마이콜/콜자료.txt");
        saved.getParentFile().mkdirs();
        // The existing line shows that the download is appended to the file rather than replacing
        // it.
        Files.write(saved.toPath(), "before\n".getBytes(StandardCharsets.UTF_8));
        Sub1Activity sub1 = open(logIn(), R.id.button5, Sub1Activity.class);

        sub1.downloadButton.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The reply arrives asynchronously, so the test waits until Sub3 has been started.
        waitFor(() -> shadowOf(sub1).peekNextStartedActivity() != null);
        assertEquals("before\n010-1111-2222\n010-3333-4444\n", read(saved));

        Intent shown = shadowOf(sub1).getNextStartedActivity();
        assertEquals(Sub3Activity.class.getName(), shown.getComponent().getClassName());
        Sub3Activity sub3 = Robolectric.buildActivity(Sub3Activity.class, shown).setup().get();
        assertEquals("콜자료", sub3.fileName.getText().toString());
        assertEquals("2", sub3.count.getText().toString());
        assertEquals("010-1111-2222\n010-3333-4444\n", sub3.content.getText().toString());
        // Sub1's copies are emptied once their values have gone out in the intent.
        assertEquals("", sub1.fileName);
        assertEquals("", sub1.count);
        assertEquals("", sub1.content);

        // When the file can't be written, the user is told and nothing is shown.
        assertTrue(saved.delete() && saved.mkdir());
        sub1.downloadButton.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "저장하지 못했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(sub1).getNextStartedActivity());
    }

    @Test
    public void deleteClearsThePhonesData() throws Exception {
        keep("a.txt", "a\n");
        MainActivity main = logIn();
        Sub1Activity sub1 = open(main, R.id.button5, Sub1Activity.class);
        // One line in one file gives 1/1.
        waitFor(() -> main.textCounter.getText().toString().equals("1/1"));

        sub1.deleteButton.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // This is checked without waiting: the counter is reset on the client and doesn't wait for
        // a server reply.
        assertEquals("0/0", main.textCounter.getText().toString());
        // The deletion happens on the server, so the test waits for the folder to empty.
        waitFor(() -> kept.list().length == 0);
        assertEquals("삭제하였습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelInTheDownloadAndDeleteDialogsSendsNothing() throws Exception {
        keep("a.txt", "a\n");
        MainActivity main = logIn();
        Sub1Activity sub1 = open(main, R.id.button5, Sub1Activity.class);
        waitFor(() -> main.textCounter.getText().toString().equals("1/1"));

        sub1.downloadButton.performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("취소하였습니다.", ShadowToast.getTextOfLatestToast());
        // Cancelling the download leaves the screen's socket null, which proves nothing was sent.
        assertNull(sub1.webSocketClient);

        sub1.deleteButton.performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("1/1", main.textCounter.getText().toString());
        // There is no event to wait for when nothing is deleted, so the test sleeps for a fixed
        // time before checking.
        Thread.sleep(300);
        assertEquals(1, kept.list().length);
    }

    @Test
    public void dialogShowsItsMessageWithAnOkButton() throws Exception {
        Sub1Activity sub1 = open(logIn(), R.id.button5, Sub1Activity.class);
        sub1.Dialog("알림", "내용");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("알림", shadowOf(dialog).getTitle().toString());
        assertEquals("내용", shadowOf(dialog).getMessage().toString());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsAreEditedSavedAndSent() throws Exception {
        MainActivity main = logIn();
        Sub2Activity sub2 = open(main, R.id.button6, Sub2Activity.class);
        assertEquals(main.setupInfor, sub2.sub2SetupInfor.getText().toString());
        assertEquals("버튼1", sub2.sub2Edit1.getText().toString());
        assertEquals("30", sub2.sub2Edit5.getText().toString());
        assertFalse(sub2.sub2Sw5.isChecked());

        // With the field emptied, label10 gives 31 and label8 brings it back to 30. The OK
        // background is green at 31 and gray at 30.
        sub2.sub2Edit5.setText("");
        assertBackground(R.drawable.tv_gray_rect, sub2.sub2Ok);
        sub2.sub2Label10.performClick();
        assertEquals("31", sub2.sub2Edit5.getText().toString());
        assertBackground(R.drawable.tv_green_rect, sub2.sub2Ok);
        sub2.sub2Label8.performClick();
        assertEquals("30", sub2.sub2Edit5.getText().toString());
        assertBackground(R.drawable.tv_gray_rect, sub2.sub2Ok);

        sub2.sub2Sw5.setChecked(true);
        sub2.sub2Edit1.setText("택시");
        sub2.sub2Label8.performClick();
        sub2.sub2Ok.performClick();
        assertTrue(sub2.isFinishing());
        assertTrue(main.rejectYN);
        // Pressing label8 once more takes the value from 30 down to 29.
        assertEquals(29, main.timeoutSec);
        assertEquals("택시", main.btn1.getText().toString());
        // The server writes each setupchange message, as received, to this file.
        File setup = new File(folder, "phone_" + PHONE + ".setup");
        waitFor(setup::exists);
        JSONObject sent = new JSONObject(read(setup));
        assertEquals("setupchange", sent.getString("cmd"));
        assertEquals("1", sent.getString("v2"));
        assertEquals(29, sent.getInt("v5"));
        // v6 holds the four button labels, each followed by a comma.
        assertEquals("택시,버튼2,버튼3,버튼4,", sent.getString("v6"));

        Sub2Activity again = open(main, R.id.button6, Sub2Activity.class);
        // The switch reopens checked, so the saved setting is read back.
        assertTrue(again.sub2Sw5.isChecked());
        again.sub2Sw6.setChecked(true);
        again.sub2Edit2.setText("대리");
        again.sub2Cancel.performClick();
        assertTrue(again.isFinishing());
        // Cancel discards the changed switch and label: autocallYN stays false and btn2 keeps its
        // label.
        assertFalse(main.autocallYN);
        assertEquals("버튼2", main.btn2.getText().toString());
    }

    @Test
    public void helpScreenShowsTheServersHelpText() throws Exception {
        Sub4Activity sub4 = open(logIn(), R.id.myinfor, Sub4Activity.class);
        String help = read(new File("stubs/data/help"));
        waitFor(() -> sub4.help_content.getText().toString().equals(help));
    }

    @Test
    public void helpScreenKeepsItsOwnTextWithoutAServer() throws Exception {
        // Stopping the server first makes the help screen's connection fail.
        server.stop(1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sub4Activity sub4 = open(main, R.id.myinfor, Sub4Activity.class);
        waitFor(() -> sub4.webSocketClient != null && sub4.webSocketClient.isClosed());
        // Runs anything the socket thread has posted before the text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.helpInfor, sub4.help_content.getText().toString());
    }

    /** Answers a content URI as Android's file picker does. */
    public static class Picked extends ContentProvider {
        static File file;
        static boolean withPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(withPath
                    ? new String[] {"_data", OpenableColumns.DISPLAY_NAME} : new String[] {OpenableColumns.DISPLAY_NAME});
            // MatrixCursor skips values for columns it doesn't have, so when withPath is false the
            // _data value is dropped.
            cursor.newRow().add("_data", file.getPath()).add(OpenableColumns.DISPLAY_NAME, file.getName());
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Builds a new MainActivity through setup, logs in as PHONE and returns once the socket is
     * open.
     */
    private MainActivity logIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.name)).setText(PHONE);
        main.findViewById(R.id.ok_Button).performClick();
        waitFor(main.mWebSocketClient::isOpen);
        return main;
    }

    /**
     * Clicks the button, checks that the started intent targets screen, then creates and resumes
     * that activity with the same intent.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Button handlers and their toasts may be posted, so the main looper is idled after the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a file straight into the server's folder for PHONE, as if it had been uploaded
     * before.
     */
    private void keep(String name, String text) throws Exception {
        kept.mkdirs();
        Files.write(new File(kept, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so matching states identify
     * the resource.
     */
    private static void assertBackground(int drawable, View view) {
        assertSame(ContextCompat.getDrawable(view.getContext(), drawable).getConstantState(),
                view.getBackground().getConstantState());
    }

    /**
     * Tries up to 250 times at 20 ms, about 5 seconds, idling the main looper each round so posted
     * UI updates run. The last assert fails the test if the check still doesn't hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
