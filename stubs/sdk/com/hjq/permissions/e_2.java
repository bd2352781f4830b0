// Stand-in for a stream helper of the permission library (obfuscated name com.hjq.permissions.e_2):
// v copies everything from an input stream to an output stream.
package com.hjq.permissions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class e_2 {
    private e_2() {}

    public static void v(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
    }
}
