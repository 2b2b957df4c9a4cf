/*
 * Declares an empty public class with no fields or methods.
 */
package com.obdatra.android.djzx.core.network;

public class UserInfoRequest {
}
