package com.telnemex.bussid;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The mod in MainActivity's static fields: its image, title and category, with one button that
 * downloads the mod file and one that downloads its livery into MainActivity.dirInstall.
 */
public class DetailModActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_mod);
        show(findViewById(android.R.id.content), MainActivity.IMAGE_URL, MainActivity.TITLE_MOD, MainActivity.CATEGORY_MOD);
    }

    /**
     * Fills the views of a mod_info layout with a mod's image, title and category.
     */
    public static void show(View view, String image, String title, String category) {
        Glide.with(view).load(image).into((ImageView) view.findViewById(R.id.imgMod));
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) view.findViewById(R.id.txtCategory)).setText(category);
    }

    public void DOWNLOADMOD(View view) {
        download(MainActivity.URL_MOD);
    }

    public void DOWNLOADLIVERY(View view) {
        download(MainActivity.URL_LIVERY);
    }

    /**
     * Hands the link to DownloadManager, with a file in the install folder named by the link's last
     * path segment as the destination.
     */
    private void download(String link) {
        Uri uri = Uri.parse(link);
        File file = new File(MainActivity.dirInstall, uri.getLastPathSegment());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(MainActivity.TITLE_MOD);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(file));
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(this, getString(R.string.downloading, file.getAbsolutePath()), Toast.LENGTH_SHORT).show();
    }
}
