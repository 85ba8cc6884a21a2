// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves: a plain strip
// of one colour that shows where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		// This stub only paints one colour and loads no ad, unlike the library's banner.
		setBackgroundColor(0xFF2E7D32);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// a banner's height, 50dp
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}
}
