/*
 * Turns a Volley failure into the short message shown to the user; DJZXRequest.handleFailResponse
 * posts that message. The checks run in a fixed order: timeout, then server or auth failure, then
 * network failure, and anything else gets the generic text.
 */
package com.obdatra.android.djzx.core.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class ErrorHelper {
    public static String getMessage(Object error) {
        if (error instanceof TimeoutError) {
            return "请求服务器超时";
        } else if (isServerProblem(error)) {
            return handleServerError(error);
        } else if (isNetworkProblem(error)) {
            return "无法连接网络";
        }
        return "网络出现问题";
    }

    private static String handleServerError(Object error) {
        // The cast holds because this method is only reached after isServerProblem matched a
        // Volley error subclass.
        VolleyError er = (VolleyError) error;
        NetworkResponse response = er.networkResponse;
        if (response != null) {
            // Example: a ServerError with status 404 returns "404 error", while status 500 or a
            // missing networkResponse returns "error".
            switch (response.statusCode) {
                case 404:
                case 422:
                case 401:
                    return response.statusCode + " error";
                default:
                    return "error";
            }
        }
        return "error";
    }

    private static boolean isNetworkProblem(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    private static boolean isServerProblem(Object error) {
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }

}
