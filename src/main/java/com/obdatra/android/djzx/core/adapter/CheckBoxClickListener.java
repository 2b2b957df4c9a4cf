/*
 * Mirrors a checkbox click into the owning TagsAdapter: a box left checked saves its label as a
 * selected tag, an unchecked one deletes it, and other views are ignored.
 */
package com.obdatra.android.djzx.core.adapter;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if(v instanceof CheckBox){
                if(((CheckBox) v).isChecked()) {
                    adapter.save(((CheckBox)v).getText().toString());
                }else {
                    adapter.delete(((CheckBox)v).getText().toString());
                }
            }
        }

    final TagsAdapter adapter;
    CheckBoxClickListener(TagsAdapter adapter){this.adapter = adapter;}
}
