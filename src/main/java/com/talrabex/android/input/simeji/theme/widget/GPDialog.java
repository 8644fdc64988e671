/*
 * Shows a cancelable dialog offering a sticker or theme from Google Play. The constructor inflates
 * the layout, routes both buttons to one click handler, and picks the message from the package
 * name. It logs one statistic event when built and another when download is pressed, which then
 * opens the store page with the stored package and referrer.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.sticker.chatting.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String mPackageName;
    private String mReferrer;

    /**
     * Any package name containing this prefix gets the sticker wording, and all others get the
     * theme wording.
     */
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.download:
                StatisticUtil.onEvent(100014);
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public GPDialog(Context context, final String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);

        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;

        View view = View.inflate(context, R.layout.dialog_gp, null);
        View closeBtn = view.findViewById(R.id.close);
        closeBtn.setOnClickListener(this);
        View downloadBtn = view.findViewById(R.id.download);
        downloadBtn.setOnClickListener(this);

        String des;
        // This uses contains rather than startsWith, so the prefix may appear anywhere in the
        // name.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        } else {
            des = "Get this theme for FREE on Google Play";
        }
        ((TextView) view.findViewById(R.id.description)).setText(des);
        // Back press or a tap outside closes the dialog without logging a download event.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);

        // This is logged on construction, so the event counts built dialogs whether or not show is
        // called.
        StatisticUtil.onEvent(100013);
    }
}
