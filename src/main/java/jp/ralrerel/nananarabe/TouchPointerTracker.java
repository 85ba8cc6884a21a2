package jp.ralrerel.nananarabe;

import android.view.MotionEvent;

class TouchPointerTracker
{
	private MotionEvent evt;	// タッチイベント情報
	private int actionIndex;			// ポインタの変化順
	private int actionType;			// タッチイベントの種類
	private int pointerCount;		// ポインタの数
	private int pointerId;			// 変化のあったポインタのID
	/**
	 * Slot index is the tracking number that findTrackedIndex returns, -1 marks a free slot, and
	 * at most four pointers are held.
	 */
	private int[] trackIDs = new int[4];	// 追跡するタッチダウンイベントのID

	// コンストラクタ
	public TouchPointerTracker() {
		for ( int i = 0; i < 4; i++ ) trackIDs[i] = -1;
	}

	// 追跡番号に対応するポインタの、イベント内の要素番号を取得
	private int findPointerIndex(int index) { 
		// Maps a tracking slot to that pointer's index in the current event. It returns 0 when the
		// id is absent, for example when the slot is free.
		for ( int i = 0; i < pointerCount; i++ )
			if ( evt.getPointerId(i) == trackIDs[index] ) return i;
		return 0;
	}

	// ポインタの数を取得
	public int getPointerCount() {
		return pointerCount;
	}

	// 追跡ポインタを配列に登録
	public int processEvent( MotionEvent event ) {
		// インスタンスに渡す
		this.evt = event;

		// ポインタの変化順を取得
		actionIndex = (evt.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;

		// タッチイベントの種類を取得
		actionType = evt.getAction() & MotionEvent.ACTION_MASK;
		// Later fingers are folded into DOWN and UP, so callers treat the first finger and any
		// added finger the same way.
		switch ( actionType ) {
			case MotionEvent.ACTION_POINTER_DOWN: actionType = MotionEvent.ACTION_DOWN; break;
			case MotionEvent.ACTION_POINTER_UP: actionType = MotionEvent.ACTION_UP; break;
		}

		// ５つ以上のポインタはサポートしない
		if ( evt.getPointerCount() > 4 ) {
			// Callers see five or more pointers as a cancel. pointerCount, pointerId and trackIDs
			// keep the previous event's values.
			actionType = MotionEvent.ACTION_CANCEL;
			return MotionEvent.ACTION_CANCEL;	// ５つ目のポインタは追跡対象外
		} else {
			// ４つ以下のポインタの場合は、ポインタの情報を取得
			pointerCount = evt.getPointerCount();
			pointerId = evt.getPointerId( actionIndex );

			// タッチダウンの場合はIDを登録
			switch( actionType ) {
			// A new id goes into the first free slot. If all four slots are taken, it is not
			// stored.
			case MotionEvent.ACTION_DOWN:
				//各ポインタに対するIDの登録
				for ( int i = 0; i < 4; i++ ) {
					if ( trackIDs[i] == -1 ) {		//空いている配列にＩＤを登録
						trackIDs[i] = pointerId;
						break;
					}
				}
				break;
			}
			return actionType;
		}
	}

	// タッチの座標を更新
	public void updatePositions( float[] x, float[] y ) {
		// タッチの座標を取得
		for ( int i = 0; i < 4; i++ ) {
			// x and y need four entries. Entry i holds the position of tracking slot i, not event
			// index i; a free slot keeps its last position.
			if ( trackIDs[i] == -1 ) continue;
			x[i] = evt.getX( findPointerIndex(i) );
			y[i] = evt.getY( findPointerIndex(i) );
		}
		// タッチアップの場合は対応するIDを削除する
		switch( actionType ) {
		case MotionEvent.ACTION_UP:
			for ( int i = 0; i < 4; i++ ) {
				// 離れたポインタのIDを配列から削除
				if ( trackIDs[i] == pointerId ) {
					trackIDs[i] = -1;
					break;
				}
			}
			//タッチポイントが１つの時は配列全体のＩＤを削除
			if ( pointerCount == 1 ) {
				for ( int i = 0; i < 4; i++ ) trackIDs[i] = -1;
			}
			break;
		}
	}

	// 変化のあったポインタの追跡番号を取得
	public int findTrackedIndex()
	{
		for ( int i = 0; i < 4; i++ )
			if ( pointerId == trackIDs[i] ) return i;
		// A miss cannot be told apart from slot 0.
		return 0;	// 見つからない場合は0
	}
}
