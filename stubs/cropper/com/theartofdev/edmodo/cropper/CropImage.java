/*
 * Stand-in for the image cropper library, which no registry here serves: only the members that
 * JobsDetailsActivity calls. It really picks an image through the system's image picker and hands
 * back the picked Uri; it does not crop.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 7001;
    /**
     * The system picker never answers with this code, unlike the real cropper, which returns it
     * when cropping fails.
     */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 7002;
    /** Extra of an error result: the Exception that ended the pick. */
    public static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result of a pick, read from the Intent that came back; null when none came back. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        /** Opens the system's image picker; its answer comes to onActivityResult. */
        public void start(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
