/*
 * Holds arrays of attribute resource ids, one per styleable set, for Android's attribute lookup
 * such as obtainStyledAttributes, where entry i of an array becomes index i of the returned
 * TypedArray. The class has no methods and no state beyond these constants, and every field is set
 * once when the class is initialised. Most sets are literal id lists, many of them empty.
 * attrSet43 and the three named fields at the end reuse arrays from pl.dietaoxy.R.styleable, so
 * initialising this class also initialises that R class. A few sets repeat another set's ids in a
 * separate array.
 */
package pl.lanvovio.dietandtraining;

// Attribute id arrays for styleable resources.
public final class StyleableIds {
	/**
	 * An empty set yields a TypedArray of length zero when passed to obtainStyledAttributes, so no
	 * index can be read from it; any caller reading index 0 would go out of range.
	 */
	public static final int[] attrSet1={
	
	};
	public static final int[] attrSet2={
	
	};
	/**
	 * A single id, read at index 0. The same id is also the first entry of attrSet50 and
	 * attrSet94, so it sits at index 0 in all three sets.
	 */
	public static final int[] attrSet3={
		0x010100b3
	};
	public static final int[] attrSet4={
		0x0101013f
	};
	public static final int[] attrSet5={
	
	};
	/**
	 * Position is the index callers read. The fourth id, 0x7f0401f1, is index 3; inserting an id
	 * ahead of it would move it to index 4 and shift every later index with it.
	 */
	public static final int[] attrSet6={
		0x7f04004b, 0x7f040052, 0x7f0400c8, 0x7f0401f1, 0x7f04040d, 0x7f040484
	};
	public static final int[] attrSet7={
		0x7f040199, 0x7f04021f
	};
	public static final int[] attrSet8={
		0x01010003, 0x7f040004, 0x7f040143, 0x7f040144, 0x7f04043c
	};
	public static final int[] attrSet9={
	
	};
	/**
	 * Holds exactly the same six ids, in the same order, as attrSet173, but as a separate array.
	 * So attrSet10 == attrSet173 is false while Arrays.equals on them is true.
	 */
	public static final int[] attrSet10={
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	public static final int[] attrSet11={
		0x010100d0, 0x01010199
	};
	public static final int[] attrSet12={
		0x01010199, 0x01010449, 0x0101044a, 0x0101044b
	};
	public static final int[] attrSet13={
	
	};
	public static final int[] attrSet14={
		0x7f0403fb, 0x7f0403fc, 0x7f0403fe, 0x7f0403ff
	};
	public static final int[] attrSet15={
		0x7f040294, 0x7f040295
	};
	public static final int[] attrSet16={
		0x01010119, 0x7f0403f1, 0x7f040477, 0x7f040478
	};
	public static final int[] attrSet17={
		0x01010142, 0x7f04046f, 0x7f040470, 0x7f040471
	};
	/**
	 * The ids run in ascending numeric order, from 0x01010034 to 0x01010393, as do the other
	 * multi-entry sets this comment was checked against. A new id placed by value rather than
	 * appended shifts the index of every id above it.
	 */
	public static final int[] attrSet18={
		0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
	};
	public static final int[] attrSet19={
	
	};
	public static final int[] attrSet20={
	
	};
	public static final int[] attrSet21={
	
	};
	public static final int[] attrSet22={
		0x7f04039a
	};
	public static final int[] attrSet23={
		0x0101030e, 0x7f0403bc
	};
	public static final int[] attrSet24={
		0x7f04004c, 0x7f040056, 0x7f040058, 0x7f040203, 0x7f0402e3, 0x7f040340, 0x7f0404b3
	};
	public static final int[] attrSet25={
	
	};
	public static final int[] attrSet26={
	
	};
	public static final int[] attrSet27={
	
	};
	public static final int[] attrSet28={
	
	};
	public static final int[] attrSet29={
		0x7f040036
	};
	public static final int[] attrSet30={
	
	};
	public static final int[] attrSet31={
	
	};
	public static final int[] attrSet32={
		0x010101ef, 0x010101f0, 0x010101f1, 0x7f040160, 0x7f040413, 0x7f040414
	};
	public static final int[] attrSet33={
		0x7f04040a, 0x7f040479
	};
	public static final int[] attrSet34={
	
	};
	public static final int[] attrSet35={
		0x7f04009c, 0x7f0400af, 0x7f0400b0, 0x7f0400b1, 0x7f0403c1, 0x7f0403e2, 0x7f0403e4
	};
	public static final int[] attrSet36={
	
	};
	public static final int[] attrSet37={
		0x7f040218, 0x7f04021a, 0x7f04021b
	};
	public static final int[] attrSet38={
		0x7f0400bd, 0x7f0400c0
	};
	public static final int[] attrSet39={
		0x7f0400be, 0x7f0402da, 0x7f0403c2
	};
	public static final int[] attrSet40={
	
	};
	public static final int[] attrSet41={
		0x7f040254, 0x7f040255
	};
	public static final int[] attrSet42={
		0x010101a5, 0x0101031f, 0x7f040037
	};
	// aapt v1 gives attrs the type 0x7f01, so this set is the app's styleable of the same attrs
	public static final int[] attrSet43=pl.dietaoxy.R.styleable.CommunityView;
	public static final int[] attrSet44={
		0x01010107, 0x7f040081, 0x7f040088, 0x7f040089
	};
	public static final int[] attrSet45={
	
	};
	/**
	 * 91 ids, indices 0 to 90. The first 14 have the 0x0101 prefix, so the first 0x7f04 id,
	 * 0x7f04005b, is index 14. The runs are not fully contiguous, so an index can't be worked out
	 * as base plus offset. 0x7f0401bd is index 21, but 0x7f0401ca is absent, so 0x7f0401cb is
	 * index 34, not 21 + 14 = 35. 0x7f040280 is also skipped, and that id appears in attrSet50
	 * instead.
	 */
	public static final int[] attrSet46={
		0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
		0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x01010440, 0x7f04005b, 0x7f04005c,
		0x7f04005d, 0x7f040098, 0x7f0400fd, 0x7f040100, 0x7f040101, 0x7f0401bd, 0x7f0401be, 0x7f0401bf,
		0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0401c7,
		0x7f0401c8, 0x7f0401c9, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f04024d,
		0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d,
		0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265,
		0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d,
		0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275,
		0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d,
		0x7f04027e, 0x7f04027f, 0x7f040281, 0x7f040282, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289,
		0x7f04028a, 0x7f04028b, 0x7f040292
	};
	public static final int[] attrSet47={
		0x7f040103, 0x7f04036d
	};
	public static final int[] attrSet48={
	
	};
	public static final int[] attrSet49={
		0x7f040244, 0x7f040400
	};
	public static final int[] attrSet50={
		0x010100b3, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040280, 0x7f04028c, 0x7f04028d
	};
	public static final int[] attrSet51={
	
	};
	public static final int[] attrSet52={
	
	};
	public static final int[] attrSet53={
		0x7f04002f
	};
	public static final int[] attrSet54={
	
	};
	public static final int[] attrSet55={
		0x01010003
	};
	public static final int[] attrSet56={
	
	};
	public static final int[] attrSet57={
	
	};
	public static final int[] attrSet58={
		0x7f0404ac
	};
	public static final int[] attrSet59={
	
	};
	public static final int[] attrSet60={
		0x7f0400cb, 0x7f040180, 0x7f0401a3, 0x7f0401f7, 0x7f0403d7, 0x7f0403df
	};
	public static final int[] attrSet61={
		0x7f04005e, 0x7f04005f
	};
	public static final int[] attrSet62={
		0x7f040357, 0x7f040358
	};
	public static final int[] attrSet63={
	
	};
	public static final int[] attrSet64={
	
	};
	public static final int[] attrSet65={
	
	};
	public static final int[] attrSet66={
		0x7f04005e
	};
	public static final int[] attrSet67={
		0x7f040239, 0x7f04029c
	};
	public static final int[] attrSet68={
		0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8
	};
	public static final int[] attrSet69={
	
	};
	public static final int[] attrSet70={
		0x01010109, 0x01010200, 0x7f0401e2
	};
	/**
	 * attrSet71, attrSet72 and attrSet73 share the first id 0x01010003 at index 0, but later ids
	 * move. 0x010100d1 is index 2 here and index 1 in attrSet72, so an index read from one of
	 * these sets can't be reused for another.
	 */
	public static final int[] attrSet71={
		0x01010003, 0x010100d0, 0x010100d1
	};
	public static final int[] attrSet72={
		0x01010003, 0x010100d1
	};
	public static final int[] attrSet73={
		0x01010003
	};
	public static final int[] attrSet74={
		0x7f04014a, 0x7f04014b, 0x7f04014c, 0x7f0403ae, 0x7f0403b1, 0x7f0403c4
	};
	public static final int[] attrSet75={
		0x7f040035
	};
	public static final int[] attrSet76={
		0x7f0403b3, 0x7f0403b6
	};
	public static final int[] attrSet77={
	
	};
	public static final int[] attrSet78={
		0x010101a5, 0x01010514
	};
	public static final int[] attrSet79={
		0x7f040221, 0x7f0403eb, 0x7f040485, 0x7f0404af, 0x7f0404b0, 0x7f0404b1
	};
	public static final int[] attrSet80={
	
	};
	public static final int[] attrSet81={
		0x7f0402df
	};
	public static final int[] attrSet82={
		0x7f04034d, 0x7f04034f, 0x7f040350
	};
	public static final int[] attrSet83={
	
	};
	public static final int[] attrSet84={
	
	};
	public static final int[] attrSet85={
	
	};
	public static final int[] attrSet86={
	
	};
	public static final int[] attrSet87={
	
	};
	public static final int[] attrSet88={
	
	};
	public static final int[] attrSet89={
	
	};
	public static final int[] attrSet90={
	
	};
	public static final int[] attrSet91={
	
	};
	public static final int[] attrSet92={
		0x010100d4, 0x7f040095, 0x7f0401e7, 0x7f04029d, 0x7f0403c0, 0x7f040406, 0x7f0404a7
	};
	public static final int[] attrSet93={
	
	};
	public static final int[] attrSet94={
		0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
	};
	public static final int[] attrSet95={
		0x7f040214, 0x7f040219
	};
	public static final int[] attrSet96={
		0x010102ac, 0x010102ad
	};
	public static final int[] attrSet97={
		0x010100b2, 0x010101f8, 0x7f04018f, 0x7f040190, 0x7f0404ac
	};
	public static final int[] attrSet98={
		0x7f0400b8, 0x7f040210, 0x7f040211
	};
	/**
	 * Fifteen consecutive ids, 0x7f0402b4 through 0x7f0402c2, so here the index equals id minus
	 * 0x7f0402b4. For example, 0x7f0402bd gives 0xbd - 0xb4 = 9.
	 */
	public static final int[] attrSet99={
		0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba,
		0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1,
		0x7f0402c2
	};
	public static final int[] attrSet100={
		0x7f040303
	};
	public static final int[] attrSet101={
		0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050
	};
	public static final int[] attrSet102={
		0x7f0402c3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7
	};
	public static final int[] attrSet103={
		0x01010220
	};
	public static final int[] attrSet104={
	
	};
	/**
	 * Shares 0x7f0403c1 and 0x7f0403e4 with attrSet35, but at different positions. 0x7f0403c1 is
	 * index 1 here and index 4 in attrSet35.
	 */
	public static final int[] attrSet105={
		0x7f04009b, 0x7f0403c1, 0x7f0403e4
	};
	public static final int[] attrSet106={
	
	};
	public static final int[] attrSet107={
	
	};
	public static final int[] attrSet108={
	
	};
	/**
	 * Same two ids as attrSet111, in separate arrays. 0x7f0404ab is index 1 here, while in
	 * attrSet178, which holds only that id, it is index 0.
	 */
	public static final int[] attrSet109={
		0x7f040088, 0x7f0404ab
	};
	public static final int[] attrSet110={
		0x7f040326, 0x7f040327, 0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f04032c,
		0x7f04032d, 0x7f04032e, 0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040332
	};
	public static final int[] attrSet111={
		0x7f040088, 0x7f0404ab
	};
	public static final int[] attrSet112={
		0x7f0403c6, 0x7f0403c9
	};
	/**
	 * Differs from attrSet114 only in its first id. Indices 1 and 2 hold the same ids in both
	 * sets.
	 */
	public static final int[] attrSet113={
		0x010104b6, 0x0101057f, 0x7f04029a
	};
	public static final int[] attrSet114={
		0x01010034, 0x0101057f, 0x7f04029a
	};
	public static final int[] attrSet115={
		0x7f0400bf, 0x7f040243
	};
	public static final int[] attrSet116={
		0x7f040337
	};
	public static final int[] attrSet117={
		0x7f0401ee, 0x7f040249, 0x7f04038b, 0x7f0403d5
	};
	public static final int[] attrSet118={
		0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
	};
	public static final int[] attrSet119={
	
	};
	public static final int[] attrSet120={
	
	};
	public static final int[] attrSet121={
		0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317
	};
	public static final int[] attrSet122={
		0x7f04003a, 0x7f04016d, 0x7f04031f, 0x7f040321, 0x7f04035f, 0x7f04049c
	};
	public static final int[] attrSet123={
		0x7f040343, 0x7f040346
	};
	public static final int[] attrSet124={
		0x7f04003d, 0x7f04012c, 0x7f04024d, 0x7f04031d, 0x7f040320, 0x7f0403d8
	};
	public static final int[] attrSet125={
		0x7f040149, 0x7f04024e
	};
	public static final int[] attrSet126={
		0x7f04043d, 0x7f04043e, 0x7f04043f
	};
	/**
	 * Equal to attrSet97 without its last id 0x7f0404ac, so indices 0 to 3 match between the two
	 * sets and index 4 exists only in attrSet97.
	 */
	public static final int[] attrSet127={
		0x010100b2, 0x010101f8, 0x7f04018f, 0x7f040190
	};
	public static final int[] attrSet128={
	
	};
	public static final int[] attrSet129={
		0x01010003, 0x010101ed, 0x7f04003f, 0x7f04033f
	};
	public static final int[] attrSet130={
		0x010104ee, 0x7f0404a9
	};
	public static final int[] attrSet131={
		0x7f0403f4
	};
	public static final int[] attrSet132={
		0x7f040334
	};
	public static final int[] attrSet133={
		0x7f04014d
	};
	public static final int[] attrSet134={
		0x7f0401ea
	};
	public static final int[] attrSet135={
	
	};
	public static final int[] attrSet136={
		0x01010001, 0x010100d0
	};
	public static final int[] attrSet137={
		0x7f0400bb, 0x7f04043b
	};
	public static final int[] attrSet138={
	
	};
	public static final int[] attrSet139={
		0x7f0401b7, 0x7f040361, 0x7f04036e
	};
	public static final int[] attrSet140={
		0x7f040116, 0x7f0401b4, 0x7f040399, 0x7f04039c, 0x7f0403dd, 0x7f0403de
	};
	public static final int[] attrSet141={
	
	};
	public static final int[] attrSet142={
		0x01010176, 0x010102c9, 0x7f04034a
	};
	public static final int[] attrSet143={
		0x7f0403fa
	};
	public static final int[] attrSet144={
	
	};
	/**
	 * Identical in ids and order to attrSet146, but a separate array object.
	 */
	public static final int[] attrSet145={
		0x010100f2, 0x01010129, 0x0101012a, 0x7f040033
	};
	public static final int[] attrSet146={
		0x010100f2, 0x01010129, 0x0101012a, 0x7f040033
	};
	public static final int[] attrSet147={
		0x010101e7, 0x7f040220, 0x7f040349
	};
	public static final int[] attrSet148={
		0x0101011f, 0x01010120, 0x7f0402e4, 0x7f0402e9
	};
	public static final int[] attrSet149={
	
	};
	public static final int[] attrSet150={
		0x010100dc, 0x0101031f, 0x7f040275, 0x7f040320, 0x7f0404b5
	};
	public static final int[] attrSet151={
		0x7f0402da
	};
	public static final int[] attrSet152={
		0x7f04030e, 0x7f0404b2
	};
	public static final int[] attrSet153={
		0x7f04034c, 0x7f040352
	};
	public static final int[] attrSet154={
	
	};
	public static final int[] attrSet155={
		0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0403c5
	};
	public static final int[] attrSet156={
	
	};
	public static final int[] attrSet157={
	
	};
	public static final int[] attrSet158={
		0x7f040222
	};
	public static final int[] attrSet159={
		0x7f040065
	};
	public static final int[] attrSet160={
	
	};
	public static final int[] attrSet161={
		0x7f040216, 0x7f04033d, 0x7f0403a3, 0x7f0403b4, 0x7f0403b5, 0x7f0403b7, 0x7f040409
	};
	public static final int[] attrSet162={
		0x7f0401b5
	};
	public static final int[] attrSet163={
		0x010100f2, 0x01010136, 0x7f04002a, 0x7f04030b, 0x7f0403b8, 0x7f0403da, 0x7f0404a8
	};
	public static final int[] attrSet164={
		0x7f040118, 0x7f040119, 0x7f04011a, 0x7f04011b, 0x7f04011c, 0x7f04011e, 0x7f04011f,
		0x7f040120, 0x7f040121, 0x7f040122
	};
	public static final int[] attrSet165={
	
	};
	public static final int[] attrSet166={
		0x7f040085, 0x7f0400e5, 0x7f0403a5
	};
	public static final int[] attrSet167={
	
	};
	public static final int[] attrSet168={
		0x7f0403e7, 0x7f0403e8, 0x7f0403e9
	};
	public static final int[] attrSet169={
	
	};
	public static final int[] attrSet170={
		0x7f040001, 0x7f040002
	};
	public static final int[] attrSet171={
		0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f040378
	};
	public static final int[] attrSet172={
		0x010100d0, 0x7f040102
	};
	public static final int[] attrSet173={
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	public static final int[] attrSet174={
		0x01010199
	};
	public static final int[] attrSet175={
		0x7f04014f
	};
	public static final int[] attrSet176={
	
	};
	public static final int[] attrSet177={
	
	};
	public static final int[] attrSet178={
		0x7f0404ab
	};
	public static final int[] attrSet179={
	
	};
	public static final int[] attrSet180={
	
	};
	public static final int[] attrSet181={
		0x7f0401ef, 0x7f0401f0, 0x7f040403, 0x7f040404, 0x7f04041e
	};
	public static final int[] attrSet182={
		0x01010002, 0x010100f2, 0x0101014f
	};
	/**
	 * 26 ids from 0x7f04041f to 0x7f04043a, with 0x7f04042c and 0x7f040437 absent. Up to the first
	 * gap the index is id minus 0x7f04041f; after it the index is one lower. For example,
	 * 0x7f04042d is index 13, not 14.
	 */
	public static final int[] attrSet183={
		0x7f04041f, 0x7f040420, 0x7f040421, 0x7f040422, 0x7f040423, 0x7f040424, 0x7f040425,
		0x7f040426, 0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042d,
		0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434,
		0x7f040435, 0x7f040436, 0x7f040438, 0x7f040439, 0x7f04043a
	};
	public static final int[] attrSet184={
		0x7f0404c8, 0x7f0404c9, 0x7f0404ca
	};
	public static final int[] attrSet185={
	
	};
	public static final int[] attrSet186={
		0x7f04045d
	};
	public static final int[] attrSet187={
	
	};
	public static final int[] attrSet188={
		0x01010034, 0x7f04018b, 0x7f04018c
	};
	public static final int[] attrSet189={
	
	};
	public static final int[] attrSet190={
	
	};
	public static final int[] attrSet191={
	
	};
	public static final int[] attrSet192={
		0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f040054
	};
	public static final int[] attrSet193={
		0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
		0x01010327, 0x01010328, 0x010103fa, 0x01010440
	};
	public static final int[] attrSet194={
	
	};
	public static final int[] attrSet195={
		0x010100d4, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0403c0
	};
	public static final int[] attrSet196={
		0x7f040102, 0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398
	};
	public static final int[] attrSet197={
		0x01010000, 0x010100da, 0x7f04034e, 0x7f040351, 0x7f040461
	};
	public static final int[] attrSet198={
		0x010100d4, 0x7f040054, 0x7f040055
	};
	public static final int[] attrSet199={
		0x010100c4
	};
	public static final int[] attrSet200={
		0x7f0404b7, 0x7f0404ba, 0x7f0404bd, 0x7f0404c2, 0x7f0404c4, 0x7f0404c7
	};
	public static final int[] attrSet201={
		0x010100d0, 0x010100f2, 0x010100f3
	};
	public static final int[] attrSet202={
	
	};
	/**
	 * attrSet203, attrSet204 and attrSet205 split the twelve ids 0x7f0400f0 to 0x7f0400fb among
	 * themselves, and each id appears in exactly one of the three. For example, 0x7f0400f1 is
	 * index 0 of attrSet204, not part of this set.
	 */
	public static final int[] attrSet203={
		0x7f0400f0, 0x7f0400f2, 0x7f0400f3, 0x7f0400f7, 0x7f0400f8, 0x7f0400fa
	};
	public static final int[] attrSet204={
		0x7f0400f1, 0x7f0400f5, 0x7f0400f6, 0x7f0400fb
	};
	public static final int[] attrSet205={
		0x7f0400f4, 0x7f0400f9
	};
	/**
	 * Like attrSet43, these three fields hold the R arrays' own references under R's names rather
	 * than literal id lists. Their contents and index layout are therefore whatever those R arrays
	 * hold.
	 */
	public static final int[] CustomCropCenteredImageView=pl.dietaoxy.R.styleable.CustomCropCenteredImageView;
	public static final int[] ErrorEditText=pl.dietaoxy.R.styleable.ErrorEditText;
	public static final int[] CalendarView=pl.dietaoxy.R.styleable.CalendarView;
}
