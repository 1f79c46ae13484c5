/*
 * Shows a row of job images from a list of strings. The constructor keeps only the trimmed,
 * non-blank entries. onBindViewHolder shows the placeholder first and then loads by scheme. Local
 * URIs are set at once. Web URLs go through download on a new thread, and the result is posted
 * back to the view. The view's tag links each bind to its download, so a result that arrives after
 * the view has been rebound is thrown away.
 */
package com.app.ASKitchen.View.Adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Row of job image thumbnails. Local content:// and file:// picks are shown directly; http(s)
 * URLs are downloaded on a background thread. Empty entries (from splitting "") are skipped, and
 * an image that fails to load keeps the placeholder.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.DataViewHolder> {
    /**
     * Filled only by the constructor. It is a list of its own, so later changes to the caller's
     * list are not seen here.
     */
    ArrayList<String> urls = new ArrayList<>();

    /**
     * A null list gives an adapter with zero items.
     */
    public ImageAdapter(ArrayList<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                if (url != null && !url.trim().isEmpty()) {
                    this.urls.add(url.trim());
                }
            }
        }
    }

    @NonNull
    @Override
    public ImageAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_layout, parent, false);
        return new ImageAdapter.DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.DataViewHolder holder, int position) {
        final String url = urls.get(position);
        final ImageView imageView = holder.image;
        // The tag marks which url the view now shows, so a late download for a recycled row is
        // dropped.
        imageView.setTag(url);
        // Set before any load begins, so a reused view never shows the previous row's image while
        // the new one loads.
        imageView.setImageResource(R.drawable.adapter_image_placeholder);
        // A string with any other scheme, such as a bare path, keeps the placeholder.
        if (url.startsWith("content://") || url.startsWith("file://")) {
            imageView.setImageURI(Uri.parse(url));
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Each bind of a web URL starts a new thread and a new download. Nothing is cached.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = download(url);
                    if (bitmap == null) {
                        return;
                    }
                    // post() runs the update on the view's UI thread. A View must not be touched
                    // from the download thread.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Returns the decoded image, or null on any failure.
     */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading are each limited to 10000 ms, which is 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 returns null, including redirects, so the placeholder
            // stays.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream inputStream = connection.getInputStream();
            try {
                // decodeStream itself returns null for data it cannot decode. That null is passed
                // back the same way as a failure.
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                // Closed in its own finally block, so the stream is released even when decoding
                // throws.
                inputStream.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early return and the catch.
                connection.disconnect();
            }
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder{
        ImageView image;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_item);
        }
    }
}
