/*
 * Holds one network image view for reuse by a list row.
 */
package com.obdatra.android.djzx.core.adapter;

import com.android.volley.toolbox.NetworkImageView;

class IconHolder {
    NetworkImageView icon;
}
