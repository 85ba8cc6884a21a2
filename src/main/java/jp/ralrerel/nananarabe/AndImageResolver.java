/*
 * Maps the Android-specific image file names to resource IDs by exact string match and hands any
 * other name to GameImageResolver, so one call covers both sets of names; a name neither class
 * knows comes back as -1.
 */
package jp.ralrerel.nananarabe;

class AndImageResolver
{
	// ロードしたい画像を取得
	public static int getDrawableId( final String filename ) {
		int id;

		// The match is case-sensitive and covers the whole name, so "andup-i2x.png" or a name with
		// a path prefix finds no entry; a null filename throws NullPointerException at the first
		// equals. Example: "Batsu.gif" misses every entry here and returns R.drawable.batsu from
		// GameImageResolver.
		if      ( filename.equals( "AndBase.png"      ) ) id = R.drawable.andbase;
		else if ( filename.equals( "AndYBase1.png"    ) ) id = R.drawable.andybase1;
		else if ( filename.equals( "AndYBase2.png"    ) ) id = R.drawable.andybase2;
		else if ( filename.equals( "AndLabel2.png"    ) ) id = R.drawable.andlabel2;
		else if ( filename.equals( "AndLabel3.png"    ) ) id = R.drawable.andlabel3;
		else if ( filename.equals( "AndLabel4.png"    ) ) id = R.drawable.andlabel4;
		else if ( filename.equals( "AndEnter.png"     ) ) id = R.drawable.andenter;
		else if ( filename.equals( "AndYLabel2.png"   ) ) id = R.drawable.andylabel2;
		else if ( filename.equals( "AndYEnter.png"    ) ) id = R.drawable.andyenter;
		else if ( filename.equals( "AndYMini.png"     ) ) id = R.drawable.andymini;
		else if ( filename.equals( "AndMGames-i2x.png") ) id = R.drawable.andmgames_i2x;	// @2x
		else if ( filename.equals( "AndPlane-i2x.png" ) ) id = R.drawable.andplane_i2x;
		else if ( filename.equals( "AndSplash-i2x.png") ) id = R.drawable.andsplash_i2x;
		else if ( filename.equals( "AndUp-i2x.png"    ) ) id = R.drawable.andup_i2x;
		else if ( filename.equals( "AndDown-i2x.png"  ) ) id = R.drawable.anddown_i2x;
		else if ( filename.equals( "AndLeft-i2x.png"  ) ) id = R.drawable.andleft_i2x;
		else if ( filename.equals( "AndRight-i2x.png" ) ) id = R.drawable.andright_i2x;
		else if ( filename.equals( "AndYUp-i2x.png"   ) ) id = R.drawable.andyup_i2x;
		else if ( filename.equals( "AndYDown-i2x.png" ) ) id = R.drawable.andydown_i2x;
		else if ( filename.equals( "AndYLeft-i2x.png" ) ) id = R.drawable.andyleft_i2x;
		else if ( filename.equals( "AndYRight-i2x.png") ) id = R.drawable.andyright_i2x;
		else id = GameImageResolver.getDrawableId( filename );

		// id is -1 only when neither this chain nor GameImageResolver knows the name.
		return id;
	}
}
