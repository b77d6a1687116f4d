/*
 * Drives the profile-editing screen under Robolectric against the server that StubServerRule
 * provides, with RxJava io work run in place and a logged-in user prepared before each test. One
 * test checks the displayed name, number and default avatar. It then renames the user through the
 * input dialog and checks the new name in the view, in preferences and on the server's Info row.
 * The other test picks an avatar from the album and then from the camera, feeding each result back
 * through the shadow activity. assertStoredAndShown then checks that the uploaded file is recorded
 * everywhere and finally drawn. The open and info helpers idle the main looper so that posted work
 * finishes before assertions.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.StubServerRule;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.meishi.view.dialog.CommonInputDialog;
import com.velrivel.meishi.viewmodel.GlobalViewModel;
import com.velrivel.photo.ui.PhotoSelActivity;
import com.velrivel.photo.utils.PhotoSelBottomDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditInfoActivityTest {
    /**
     * Phone number of the test user. It keys the user's Info row in info(), and the name row shows
     * it when the name is empty.
     */
    private static final String NUM = "13800000003";

    @Rule
    public StubServerRule server = new StubServerRule();

    @BeforeClass
    public static void ioInPlace() {
        // Replacing the io scheduler with trampoline makes anything subscribed on io run
        // synchronously on the subscribing thread, so results are in place once the main looper is
        // idled. The handler is global, so it is set once for the class and undone in resetIo.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        // Passing null removes the handler, so later test classes get the normal io scheduler
        // again.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    // logged in as LoginActivity leaves it
    @Before
    public void loggedIn() {
        // Every test starts with the number in preferences and a view model that is logged in and
        // named 小明; the first test relies on that name when it restores it.
        SPUtil.put(App.getContext(), "user_phone_num", NUM);
        vm().setLogin(true);
        vm().setPhoneNum(NUM);
        vm().setName("小明");
    }

    @Test
    public void showsTheUserAndRenamesThroughTheDialog() {
        // With an empty name the name row falls back to the phone number. A throwaway activity
        // checks this before the name is restored for the rest of the test.
        vm().setName("");
        assertEquals(NUM, open().mViewBinding.tvName.getText().toString());
        vm().setName("小明");

        EditInfoActivity activity = open();
        assertEquals("小明", activity.mViewBinding.tvName.getText().toString());
        assertEquals(NUM, activity.mViewBinding.tvNum.getText().toString());
        // Without a stored header URL the avatar is the ic_logo resource, checked through the
        // resource id the shadow drawable was created from.
        assertEquals(R.mipmap.ic_logo, shadowOf(activity.mViewBinding.ivHeader.getDrawable()).getCreatedFromResId());

        // The number row is not editable: tapping it only shows a toast.
        activity.mViewBinding.llNum.performClick();
        assertEquals("手机号暂不支持修改！", ShadowToast.getTextOfLatestToast());

        activity.mViewBinding.llName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonInputDialog);
        assertEquals("修改昵称", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming with an empty field must toast and leave the dialog open, so blank input is
        // rejected before any save.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入新的昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.tv_desc)).setText("小红");
        dialog.findViewById(R.id.tv_ok).performClick();
        // Idling lets the save's callbacks posted to the main looper run before the dialog and the
        // three stores of the name are checked.
        shadowOf(getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("小红", activity.mViewBinding.tvName.getText().toString());
        assertEquals("小红", SPUtil.getString(App.getContext(), "user_name"));
        assertEquals("小红", info().getString("name"));
    }

    @Test
    public void avatarFromTheAlbumAndTheCameraIsStoredAndShown() throws Exception {
        EditInfoActivity activity = open();

        // Each source gets a picture of its own colour, so the second check can only pass once the
        // camera image, not the album one, is drawn.
        File album = picture(0xFFFF0000);
        ShadowActivity.IntentForResult request = choose(activity, "相册");
        // The album is requested with code 0 and answers with a string list extra named result,
        // whose only entry is the file path.
        assertEquals(0, request.requestCode);
        assertEquals(PhotoSelActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(album.getPath()))));
        assertStoredAndShown(activity, album, 0xFFFF0000);

        File camera = picture(0xFF0000FF);
        request = choose(activity, "拍照");
        // The camera is requested with code 1 and answers with a single string extra named result,
        // so the activity has to read the two request codes differently.
        assertEquals(1, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", camera.getPath()));
        assertStoredAndShown(activity, camera, 0xFF0000FF);
    }

    /**
     * Taps the avatar row and checks that a PhotoSelBottomDialog opened. It then taps the first
     * view in the dialog's window whose text matches item and returns the activity-for-result
     * request that the tap started; the dialog must have closed by then.
     */
    private static ShadowActivity.IntentForResult choose(EditInfoActivity activity, String item) {
        activity.mViewBinding.llHeader.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhotoSelBottomDialog);
        ArrayList<View> found = new ArrayList<>();
        // Searching the decor view by text finds the option without relying on the dialog's view
        // ids.
        dialog.getWindow().getDecorView().findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    // the header URL is the stored file's, on the Info row, in prefs and the view model; Glide then
    // loads it from the server on its own threads: wait until its pixels are in the view
    private static void assertStoredAndShown(EditInfoActivity activity, File picture, int color) throws Exception {
        // Idle first, so the upload and the saves it triggers have run.
        shadowOf(getMainLooper()).idle();
        String url = vm().getHeaderUrl().getValue();
        // The URL must point under the stub server's files/ path; on failure the message shows the
        // actual URL.
        assertTrue(url, url.startsWith(StubServerRule.url() + "files/"));
        assertEquals(url, SPUtil.getString(App.getContext(), "user_header"));
        assertEquals(url, info().getString("header"));
        // Downloading the URL must return exactly the bytes of the local file, which shows the
        // upload was stored unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        ImageView view = activity.mViewBinding.ivHeader;
        // Polls at most 200 times, 50 ms apart (about 10 seconds), idling the main looper each
        // round so that Glide's posted results reach the view.
        for (int i = 0; i < 200 && !shows(view, color); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(shows(view, color));
    }

    private static boolean shows(ImageView view, int color) {
        // Becomes true once the view holds a bitmap whose pixel at (4, 4) has the expected colour.
        // Any other drawable, such as the logo, gives false.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4) == color;
    }

    private static File picture(int argb) throws Exception {
        // An 8 by 6 image has 48 pixels, the size of the array, and a scan width of 8 makes setRGB
        // fill every row. TYPE_INT_RGB keeps no alpha, so the PNG is opaque and decoded pixels
        // come back with alpha 0xFF, which matches the colours passed in.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48];
        Arrays.fill(pixels, argb);
        image.setRGB(0, 0, 8, 6, pixels, 0, 8);
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static AVObject info() {
        List<AVObject> found = new ArrayList<>();
        // The subscriber collects the results. If the query's work is subscribed on io, the
        // trampoline runs it on this thread, and idling then runs anything it posted to the main
        // looper.
        new AVQuery<AVObject>("Info").whereEqualTo("num", NUM).findInBackground().subscribe(found::addAll);
        shadowOf(getMainLooper()).idle();
        // Exactly one Info row must exist for the number, so a save that inserted a second row
        // would fail here.
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static EditInfoActivity open() {
        // setup() takes the activity through create, start and resume; idling then runs whatever
        // those steps posted.
        EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static GlobalViewModel vm() {
        // The view model hangs off the application, so the values the test sets here are the ones
        // the activity's display and saves reflect.
        return App.getContext().getGlobalUserStateViewModel();
    }
}
