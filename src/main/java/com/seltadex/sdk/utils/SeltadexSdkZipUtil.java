package com.seltadex.sdk.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class SeltadexSdkZipUtil {
    private SeltadexSdkZipUtil() {
    }

    /** Extracts the zip stream into targetPath; an entry that would land outside it is refused. */
    public static void unzip(InputStream in, String targetPath) throws IOException {
        File target = new File(targetPath);
        String root = target.getCanonicalPath() + File.separator;
        ZipInputStream zip = new ZipInputStream(in);
        byte[] buf = new byte[8192];
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            File out = new File(target, entry.getName());
            if (!out.getCanonicalPath().startsWith(root)) {
                throw new IOException("zip entry outside target: " + entry.getName());
            }
            if (entry.isDirectory()) {
                if (!out.isDirectory() && !out.mkdirs()) throw new IOException("cannot create " + out);
                continue;
            }
            File parent = out.getParentFile();
            if (!parent.isDirectory() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
            OutputStream os = new FileOutputStream(out);
            try {
                int n;
                while ((n = zip.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            } finally {
                os.close();
            }
        }
    }
}
