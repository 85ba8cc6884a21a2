/*
 * Maps game asset file names to generated resource IDs through one exact-match if/else chain,
 * listing each plain and -i2x name separately, and returns -1 when nothing matches;
 * AndImageResolver falls back to it for names it does not list.
 */
package jp.ralrerel.nananarabe;

class GameImageResolver
{
	// ロードしたい画像を取得
	public static int getDrawableId( final String filename ) {
		int id;

		// Not every result is a drawable: "Main.mld" yields R.raw.main, so that ID names a raw
		// resource, not an image. A -i2x name is never derived from its plain name, so
		// "Finger-i2x.gif" matches only through its own entry.
		if      ( filename.equals( "Batsu.gif"        ) ) id = R.drawable.batsu;
		else if ( filename.equals( "Finger.gif"       ) ) id = R.drawable.finger;
		else if ( filename.equals( "Icon48.gif"       ) ) id = R.drawable.icon48;
		else if ( filename.equals( "Main.mld"         ) ) id = R.raw.main;
		else if ( filename.equals( "MenuArrow.gif"    ) ) id = R.drawable.menuarrow;
		else if ( filename.equals( "Persons.gif"      ) ) id = R.drawable.persons;
		else if ( filename.equals( "RightArrow.gif"   ) ) id = R.drawable.rightarrow;
		else if ( filename.equals( "SerifuD.gif"      ) ) id = R.drawable.serifud;
		else if ( filename.equals( "SerifuU.gif"      ) ) id = R.drawable.serifuu;
		else if ( filename.equals( "SerifuU2.gif"     ) ) id = R.drawable.serifuu2;
		else if ( filename.equals( "Sub.gif"          ) ) id = R.drawable.sub;
		else if ( filename.equals( "Title.gif"        ) ) id = R.drawable.title;
		else if ( filename.equals( "TrampFrame.gif"   ) ) id = R.drawable.trampframe;
		else if ( filename.equals( "TrampMark.gif"    ) ) id = R.drawable.trampmark;
		else if ( filename.equals( "TrampNumber.gif"  ) ) id = R.drawable.trampnumber;
		else if ( filename.equals( "TrampNumberR.gif" ) ) id = R.drawable.trampnumberr;
		else if ( filename.equals( "Batsu-i2x.gif"        ) ) id = R.drawable.batsu_i2x;		// @2x
		else if ( filename.equals( "Finger-i2x.gif"       ) ) id = R.drawable.finger_i2x;
		else if ( filename.equals( "Persons-i2x.gif"      ) ) id = R.drawable.persons_i2x;
		else if ( filename.equals( "TrampFrame-i2x.gif"   ) ) id = R.drawable.trampframe_i2x;
		else if ( filename.equals( "TrampMark-i2x.gif"    ) ) id = R.drawable.trampmark_i2x;
		else if ( filename.equals( "TrampNumber-i2x.gif"  ) ) id = R.drawable.trampnumber_i2x;
		else if ( filename.equals( "TrampNumberR-i2x.gif" ) ) id = R.drawable.trampnumberr_i2x;
		else id = -1;

		// -1 marks an unknown name, such as "Batsu.png", which differs from the listed "Batsu.gif"
		// only by its extension.
		return id;
	}
}
