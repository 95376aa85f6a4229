// Stand-in for AndroidX's FileProvider: c() reads a provider's roots from the xml named by its
// android.support.FILE_PROVIDER_PATHS meta-data.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;

import provider.RootPathStrategy;

public class FileProvider extends ContentProvider {
    public static RootPathStrategy c(int flags, Context context, String authority) {
        RootPathStrategy strategy = new RootPathStrategy(authority);
        PackageManager packageManager = context.getPackageManager();
        try (XmlResourceParser paths = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = paths.next(); type != XmlPullParser.END_DOCUMENT; type = paths.next()) {
                File base = null;
                if (type == XmlPullParser.START_TAG) {
                    // Only root-path, files-path, cache-path and external-path are read; unlike
                    // AndroidX FileProvider, external-files-path, external-cache-path and
                    // external-media-path tags are skipped.
                    switch (paths.getName()) {
                        case "root-path": base = new File("/"); break;
                        case "files-path": base = context.getFilesDir(); break;
                        case "cache-path": base = context.getCacheDir(); break;
                        case "external-path": base = Environment.getExternalStorageDirectory(); break;
                    }
                }
                if (base != null) {
                    String path = paths.getAttributeValue(null, "path");
                    strategy.roots.put(paths.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null, unlike AndroidX FileProvider, whose insert throws
        // UnsupportedOperationException.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns 0, unlike AndroidX FileProvider, whose update throws
        // UnsupportedOperationException.
        return 0;
    }
}
