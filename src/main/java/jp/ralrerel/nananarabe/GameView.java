/*
 * Paints the title image and turns each touch into a type, the slot that changed and per-slot
 * coordinates, all kept in package-visible fields for other code to read. The interstitial hooks
 * set and clear paused; while it is set, touches are refused and these fields keep their last
 * values.
 */
package jp.ralrerel.nananarabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

class GameView extends View
{
	private final TouchPointerTracker tracker = new TouchPointerTracker();
	private final Bitmap title;
	final float[] touchX = new float[4];	// 追跡番号ごとのタッチ座標
	final float[] touchY = new float[4];
	int touchType;			// タッチイベントの種類
	int touchIndex;			// 変化のあったポインタの追跡番号
	boolean paused;			// インタースティシャル表示中

	public GameView( Context context ) {
		super( context );
		title = loadImage( "Title.gif" );
	}

	// ファイル名から画像を読み込む
	Bitmap loadImage( final String filename ) {
		return BitmapFactory.decodeResource( getResources(), AndImageResolver.getDrawableId( filename ) );
	}

	@Override
	protected void onDraw( Canvas canvas ) {
		canvas.drawBitmap( title, 0, 0, null );
	}

	@Override
	public boolean onTouchEvent( MotionEvent event ) {
		// Returning false reports the touch as unhandled, so dispatchTouchEvent also gives false.
		if ( paused ) return false;
		touchType = tracker.processEvent( event );
		touchIndex = tracker.findTrackedIndex();	// UP の追跡番号は削除前に取得
		tracker.updatePositions( touchX, touchY );
		return true;
	}

	public void beforeInterstitial() { paused = true; }

	public void afterInterstitial() { paused = false; }
}
