/*
 * Full-screen dialog that tells the user whether the device has no internet or the server is
 * unreachable, and offers a retry button. The constructor inflates and binds the views, then calls
 * updateNetworkState. Clicking retry swaps the button for a spinner. Calling updateNetworkState
 * again restores the button and sets the texts.
 */
package com.bralaren.storyteller.baselibrary.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralaren.storyteller.baselibrary.R;

public class NoInternetDialog extends Dialog implements View.OnClickListener {

    Button mRetryButton;
    ProgressBar mSpinner;

    TextView mTitleView;
    TextView mSubTitleView1;
    TextView mSubTitleView2;



    public NoInternetDialog(@NonNull Context context, boolean internetStatus, boolean serverStatus) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.no_internet_dialog);
        mRetryButton = (Button) findViewById(R.id.retry_button);
        mSpinner = (ProgressBar) findViewById(R.id.spinner);
        mTitleView = (TextView) findViewById(R.id.title);
        mSubTitleView1 = (TextView) findViewById(R.id.subtitle1);
        mSubTitleView2 = (TextView) findViewById(R.id.subtitle2);
        // Back presses and outside taps cannot dismiss it, so it stays open until code dismisses
        // it.
        this.setCancelable(false);
        mRetryButton.setOnClickListener(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        updateNetworkState(internetStatus, serverStatus);
    }

    @Override
    public void onClick(View v) {
        // Only toggles visibility; the button stays hidden until updateNetworkState runs again.
        mRetryButton.setVisibility(View.GONE);
        mSpinner.setVisibility(View.VISIBLE);
    }

    public void updateNetworkState(boolean internetStatus, boolean serverStatus){
        // Reset on every call, so a later status update ends any spinner started by onClick.
        mRetryButton.setVisibility(View.VISIBLE);
        mSpinner.setVisibility(View.GONE);
        if(!internetStatus){
            mTitleView.setText("No Internet");
            mSubTitleView1.setText("App couldn't connect to internet");
            mSubTitleView2.setText("Please reconnect and check again");
        }
        else if(internetStatus && !serverStatus){
            mTitleView.setText("Server Not Reachable");
            mSubTitleView1.setText("App couldn't connect to server");
            mSubTitleView2.setText("Please report to +910000000000");
        }
    }
}
