/*
 * Gives every screen two Context fields that both point to the activity itself.
 */
package com.lorvato.rootwords.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of every screen: {@code context} and {@code mContext} are the activity itself. */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // They are set before super.onCreate, so code run from the base class or from subclasses
        // can already use them.
        context = this;
        mContext = this;
        super.onCreate(savedInstanceState);
    }
}
