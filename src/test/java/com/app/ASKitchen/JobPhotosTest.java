/*
 * Tests adding a photo on the job screen. The add-image tap starts a picker, the picked image is
 * saved as an HD file and a thumbnail in the app's files dir, and both are uploaded to the
 * backend's object store. Done then sends the two new URLs appended to the job's existing URL
 * lists. Native graphics mode keeps real pixels in bitmaps, and the ReadingMedia shadow makes
 * getBitmap decode the picked file. image draws a two-colour PNG, so sampling one pixel in each
 * half shows whether an upload kept the expected size and orientation.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.View.Activity.JobsDetailsActivity;
import com.app.ASKitchen.View.Adapter.CheckListAdapter;
import com.app.ASKitchen.databinding.ActivityAccountSettingBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import stub.BackendServer;

/** Job photos: pick an image, HD and thumbnail uploaded to S3 (the stand-in), URLs sent with Done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = JobPhotosTest.ReadingMedia.class)
public class JobPhotosTest {
    /**
     * Key prefix under which the backend stores each upload; the uploaded file name is appended to
     * form the object key.
     */
    private static final String KEY = "jobsite-uploads/jobsite_images/";
    /**
     * URL prefix that Done is expected to put before each uploaded file name in the job's URL
     * fields.
     */
    private static final String URL = "https://jobsite-uploads.s3.example/jobsite_images/";
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        // chackList is static, so ticks left from an earlier test would otherwise be included in
        // this test's Done request.
        CheckListAdapter.chackList.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Robolectric's own shadow of MediaStore.Images.Media.getBitmap never reads the Uri (a blank
     * 100x100 bitmap); this one reads it through the content resolver, as Android before API 28 did.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ReadingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream even if decoding throws; decodeStream returns
            // null for data that is not an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** A PNG of that size, red left half and blue right half, in the app's cache dir. */
    private static Uri image(Activity activity, int width, int height) throws IOException {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.RED);
        // Clipping to the right half makes the second drawColor paint only there; for width 400, x
        // 0 to 199 stays red and x 200 to 399 turns blue.
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.BLUE);
        // Every call writes the same file name, so a second pick in one test would overwrite the
        // first image.
        File file = new File(activity.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The name of the one file the upload wrote under this prefix into the app's files dir. */
    private static String uploadedName(Activity activity, String prefix) {
        // The file names include a part the test cannot predict, so they are found by prefix;
        // exactly one match is required, so a missing or repeated upload fails here.
        String[] names = activity.getFilesDir().list((dir, name) -> name.startsWith(prefix));
        assertEquals(1, names.length);
        return names[0];
    }

    private static void assertHalves(BufferedImage image, int width, int height) {
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
        // Pixels are sampled on the middle row, 2 px in from each edge and away from the colour
        // seam; for the 100x25 thumbnail that is (2,12) red and (97,12) blue, which also catches a
        // mirrored image.
        assertEquals(Color.RED, image.getRGB(2, height / 2));
        assertEquals(Color.BLUE, image.getRGB(width - 3, height / 2));
    }

    /** The installer's job 101 screen, loaded, with the permissions already granted. */
    private static JobsDetailsActivity openJob(JsonObject seeded) {
        AppTestSupport.signIn("installer@askitchen.test", "install123");
        // The screen is given the backend's own job, turned into a Job by Gson, under the same
        // "activejobs" key the Dashboard uses, so the ids and URL lists match what the server
        // holds.
        JobDetails.Job job = new Gson().fromJson(seeded, JobDetails.Job.class);
        // Permissions are granted before the screen is built, so the add-image tap goes straight
        // to the picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JobsDetailsActivity activity = Robolectric.buildActivity(JobsDetailsActivity.class,
                new Intent().putExtra("activejobs", job)).setup().get();
        // The image list's adapter being set is used as the sign that the job screen has finished
        // loading.
        AppTestSupport.waitFor(() -> ((ActivityAccountSettingBinding) activity.getBindObject()).newImageAdd.getAdapter() != null);
        return activity;
    }

    /** Taps add image and picks an image of that size in the picker; its Uri. */
    private static Uri pick(JobsDetailsActivity activity, int width, int height) throws IOException {
        ((ActivityAccountSettingBinding) activity.getBindObject()).addImage.performClick();
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        Uri picked = image(activity, width, height);
        // receiveResult delivers RESULT_OK with the picked Uri to the screen's onActivityResult,
        // as the picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return picked;
    }

    @Test
    public void pickedImageIsUploadedAsHdAndThumbnailAndSentWithDone() throws Exception {
        JsonObject seeded = backend.job("101");
        JobsDetailsActivity activity = openJob(seeded);
        ActivityAccountSettingBinding binding = (ActivityAccountSettingBinding) activity.getBindObject();
        Uri picked = pick(activity, 400, 100);

        String hd = uploadedName(activity, "asKitchen_hd_");
        String thumb = uploadedName(activity, "asKitchen_thum_");
        // Waiting for the completion toast as well as both objects makes sure the screen has
        // handled the upload before its list is checked.
        AppTestSupport.waitFor(() -> backend.object(KEY + hd) != null && backend.object(KEY + thumb) != null
                && "Upload Completed!".equals(ShadowToast.getTextOfLatestToast()));
        assertHalves(ImageIO.read(new ByteArrayInputStream(backend.object(KEY + hd))), 400, 100);
        // A 400x100 pick gives a 100x25 thumbnail: a quarter of each side, so the 4:1 shape is
        // kept.
        assertHalves(ImageIO.read(new ByteArrayInputStream(backend.object(KEY + thumb))), 100, 25);
        assertEquals(View.VISIBLE, binding.newImageAdd2.getVisibility());
        assertEquals(3, binding.newImageAdd2.getAdapter().getItemCount()); // the job's two and the pick
        // Image views in this list are tagged with the Uri string of their image, which is how the
        // picked one is found.
        ImageView shown = binding.newImageAdd2.findViewWithTag(picked.toString());
        // The shown bitmap is 400 wide, so the list displays the full picked image, not the
        // 100-wide thumbnail.
        assertEquals(400, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        binding.select.setSelection(1); // "Completed": status 1, no dialog for an installer
        shadowOf(Looper.getMainLooper()).idle();
        binding.btnDone.performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        JsonObject changed = backend.job("101");
        assertEquals(1, changed.get("job_status_id").getAsInt());
        // Done appends "," plus URL plus the new file name to the seeded comma-separated list,
        // leaving the existing entries in place.
        assertEquals(seeded.get("job_images_url").getAsString() + "," + URL + hd,
                changed.get("job_images_url").getAsString());
        assertEquals(seeded.get("image_thumbnails_url").getAsString() + "," + URL + thumb,
                changed.get("image_thumbnails_url").getAsString());
    }

    @Test
    public void aTallImageGetsATallThumbnail() throws Exception {
        JobsDetailsActivity activity = openJob(backend.job("101"));
        pick(activity, 100, 300);
        String thumb = uploadedName(activity, "asKitchen_thum_");
        AppTestSupport.waitFor(() -> backend.object(KEY + thumb) != null);
        // The 100x300 pick yields a thumbnail of the same 100x300 size, unlike the 400x100 case,
        // so its height is not cut to a quarter.
        assertHalves(ImageIO.read(new ByteArrayInputStream(backend.object(KEY + thumb))), 100, 300);
    }

    @Test
    public void aFailedUploadClosesTheProgress() throws Exception {
        JobsDetailsActivity activity = openJob(backend.job("101"));
        // The server is stopped before the pick, so the uploads that the pick starts cannot
        // connect.
        backend.stop();
        pick(activity, 400, 100);
        // The latest dialog is the upload's progress dialog, and the wait ends only once it has
        // been dismissed after the failure.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
