/*
 * Callback that turns an AllRechargeRequest into a JSON string and may throw IOException.
 */
package com.lorvoza.lang.http.logging;

import net.AllRechargeRequest;

import java.io.IOException;

public interface BufferListener {


    String getJsonResponse(AllRechargeRequest response) throws IOException;
}
