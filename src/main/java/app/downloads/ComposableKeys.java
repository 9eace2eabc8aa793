/*
 * Holds forty-four shared d0.a_2 values, each built once when the class is first used. Each pairs
 * a fixed int key with false and one object: thirty SettingsRow items, eleven ToolbarLambdas
 * variants, and one object each from ComposableSlots, OrientationLockRow and SubtitlePositionRow.
 * Callers read the public fields rather than building their own, so every reader of a given field
 * gets the same instance. The static block runs in source order, and reading each referenced
 * singleton initializes its class before the d0.a_2 that wraps it is built.
 */
package app.downloads;

/**
 * Abstract and without instance members, so it only holds the static fields and no object of it is
 * ever needed.
 */
public abstract class ComposableKeys {
    /**
     * Each keyNN is final and assigned once in the static block below. The NN suffix follows
     * declaration order, not SettingsRow item order: key02 carries ITEM_10 while key11 carries
     * ITEM_1.
     */
    public static final d0.a_2 key01;
    public static final d0.a_2 key02;
    public static final d0.a_2 key03;
    public static final d0.a_2 key04;
    public static final d0.a_2 key05;
    public static final d0.a_2 key06;
    public static final d0.a_2 key07;
    public static final d0.a_2 key08;
    public static final d0.a_2 key09;
    public static final d0.a_2 key10;
    public static final d0.a_2 key11;
    public static final d0.a_2 key12;
    public static final d0.a_2 key13;
    public static final d0.a_2 key14;
    public static final d0.a_2 key15;
    public static final d0.a_2 key16;
    public static final d0.a_2 key17;
    public static final d0.a_2 key18;
    public static final d0.a_2 key19;
    public static final d0.a_2 key20;
    public static final d0.a_2 key21;
    public static final d0.a_2 key22;
    public static final d0.a_2 key23;
    public static final d0.a_2 key24;
    public static final d0.a_2 key25;
    public static final d0.a_2 key26;
    public static final d0.a_2 key27;
    public static final d0.a_2 key28;
    public static final d0.a_2 key29;
    public static final d0.a_2 key30;
    public static final d0.a_2 key31;
    public static final d0.a_2 key32;
    public static final d0.a_2 key33;
    public static final d0.a_2 key34;
    public static final d0.a_2 key35;
    public static final d0.a_2 key36;
    public static final d0.a_2 key37;
    public static final d0.a_2 key38;
    public static final d0.a_2 key39;
    public static final d0.a_2 key40;
    public static final d0.a_2 key41;
    public static final d0.a_2 key42;
    public static final d0.a_2 key43;
    public static final d0.a_2 key44;

    static {
        // Every construction below has the same shape: read the singleton into a local, then pass
        // a fixed int, false and that local. The locals only give the object a name and are never
        // read again.
        SettingsRow settingsRow = SettingsRow.ITEM_0;
        // The int literals are fixed keys. Editing one gives the field a different key, while
        // swapping the third argument changes what the field wraps and keeps the key.
        key01 = new d0.a_2(-1545871595, false, settingsRow);
        SettingsRow settingsRow2 = SettingsRow.ITEM_10;
        key02 = new d0.a_2(-1364138346, false, settingsRow2);
        SettingsRow settingsRow3 = SettingsRow.ITEM_20;
        key03 = new d0.a_2(-1182405097, false, settingsRow3);
        // key04 to key09 wrap ToolbarLambdas variant0 and variant6 to variant10; variants 1 to 5
        // are wrapped much later, by key40 to key44.
        ToolbarLambdas toolbarLambdas = ToolbarLambdas.variant0;
        key04 = new d0.a_2(-1000671848, false, toolbarLambdas);
        ToolbarLambdas toolbarLambdas2 = ToolbarLambdas.variant6;
        key05 = new d0.a_2(-818938599, false, toolbarLambdas2);
        ToolbarLambdas toolbarLambdas3 = ToolbarLambdas.variant7;
        key06 = new d0.a_2(-637205350, false, toolbarLambdas3);
        ToolbarLambdas toolbarLambdas4 = ToolbarLambdas.variant8;
        key07 = new d0.a_2(-455472101, false, toolbarLambdas4);
        ToolbarLambdas toolbarLambdas5 = ToolbarLambdas.variant9;
        key08 = new d0.a_2(-273738852, false, toolbarLambdas5);
        ToolbarLambdas toolbarLambdas6 = ToolbarLambdas.variant10;
        key09 = new d0.a_2(-92005603, false, toolbarLambdas6);
        // key10 is the only field that wraps a ComposableSlots object; after it the SettingsRow
        // items resume from ITEM_1.
        ComposableSlots composableSlots = ComposableSlots.backIcon;
        key10 = new d0.a_2(1001473504, false, composableSlots);
        SettingsRow settingsRow4 = SettingsRow.ITEM_1;
        key11 = new d0.a_2(-1316409058, false, settingsRow4);
        SettingsRow settingsRow5 = SettingsRow.ITEM_2;
        key12 = new d0.a_2(1036379773, false, settingsRow5);
        SettingsRow settingsRow6 = SettingsRow.ITEM_3;
        key13 = new d0.a_2(-905798692, false, settingsRow6);
        SettingsRow settingsRow7 = SettingsRow.ITEM_4;
        key14 = new d0.a_2(1263377718, false, settingsRow7);
        SettingsRow settingsRow8 = SettingsRow.ITEM_5;
        key15 = new d0.a_2(1298201655, false, settingsRow8);
        SettingsRow settingsRow9 = SettingsRow.ITEM_6;
        key16 = new d0.a_2(293086711, false, settingsRow9);
        SettingsRow settingsRow10 = SettingsRow.ITEM_7;
        key17 = new d0.a_2(1016377144, false, settingsRow10);
        SettingsRow settingsRow11 = SettingsRow.ITEM_8;
        key18 = new d0.a_2(1739667577, false, settingsRow11);
        SettingsRow settingsRow12 = SettingsRow.ITEM_9;
        key19 = new d0.a_2(327910648, false, settingsRow12);
        SettingsRow settingsRow13 = SettingsRow.ITEM_11;
        key20 = new d0.a_2(1051201081, false, settingsRow13);
        SettingsRow settingsRow14 = SettingsRow.ITEM_12;
        key21 = new d0.a_2(1774491514, false, settingsRow14);
        SettingsRow settingsRow15 = SettingsRow.ITEM_13;
        key22 = new d0.a_2(362734585, false, settingsRow15);
        SettingsRow settingsRow16 = SettingsRow.ITEM_14;
        key23 = new d0.a_2(1086025018, false, settingsRow16);
        SettingsRow settingsRow17 = SettingsRow.ITEM_15;
        key24 = new d0.a_2(1809315451, false, settingsRow17);
        SettingsRow settingsRow18 = SettingsRow.ITEM_16;
        key25 = new d0.a_2(397558522, false, settingsRow18);
        SettingsRow settingsRow19 = SettingsRow.ITEM_17;
        key26 = new d0.a_2(1120848955, false, settingsRow19);
        SettingsRow settingsRow20 = SettingsRow.ITEM_18;
        key27 = new d0.a_2(1844139388, false, settingsRow20);
        SettingsRow settingsRow21 = SettingsRow.ITEM_19;
        key28 = new d0.a_2(432382459, false, settingsRow21);
        // key29 breaks the run of SettingsRow items with the OrientationLockRow singleton; ITEM_19
        // comes just before it and ITEM_21 just after, because ITEM_20 was already used by key03.
        OrientationLockRow orientationLockRow = OrientationLockRow.instance;
        key29 = new d0.a_2(1155672892, false, orientationLockRow);
        SettingsRow settingsRow22 = SettingsRow.ITEM_21;
        key30 = new d0.a_2(1878963325, false, settingsRow22);
        SettingsRow settingsRow23 = SettingsRow.ITEM_22;
        key31 = new d0.a_2(467206396, false, settingsRow23);
        SettingsRow settingsRow24 = SettingsRow.ITEM_23;
        key32 = new d0.a_2(502030333, false, settingsRow24);
        SettingsRow settingsRow25 = SettingsRow.ITEM_24;
        key33 = new d0.a_2(536854270, false, settingsRow25);
        SettingsRow settingsRow26 = SettingsRow.ITEM_25;
        key34 = new d0.a_2(-654477393, false, settingsRow26);
        SettingsRow settingsRow27 = SettingsRow.ITEM_26;
        key35 = new d0.a_2(744476209, false, settingsRow27);
        SettingsRow settingsRow28 = SettingsRow.ITEM_27;
        key36 = new d0.a_2(989557908, false, settingsRow28);
        SettingsRow settingsRow29 = SettingsRow.ITEM_28;
        key37 = new d0.a_2(-1987485480, false, settingsRow29);
        // key38 sits between ITEM_28 and ITEM_29 and wraps the SubtitlePositionRow singleton.
        SubtitlePositionRow subtitlePositionRow = SubtitlePositionRow.instance;
        key38 = new d0.a_2(-110216585, false, subtitlePositionRow);
        SettingsRow settingsRow30 = SettingsRow.ITEM_29;
        key39 = new d0.a_2(1767052310, false, settingsRow30);
        // The last five fields wrap ToolbarLambdas variant1 to variant5. Their bodies take a
        // SectionScope receiver, unlike the z3.s_2 scope taken by the variants in key04 to key09.
        ToolbarLambdas toolbarLambdas7 = ToolbarLambdas.variant1;
        key40 = new d0.a_2(1677180986, false, toolbarLambdas7);
        ToolbarLambdas toolbarLambdas8 = ToolbarLambdas.variant2;
        key41 = new d0.a_2(1712004923, false, toolbarLambdas8);
        ToolbarLambdas toolbarLambdas9 = ToolbarLambdas.variant3;
        key42 = new d0.a_2(-1136381507, false, toolbarLambdas9);
        ToolbarLambdas toolbarLambdas10 = ToolbarLambdas.variant4;
        key43 = new d0.a_2(1746828860, false, toolbarLambdas10);
        ToolbarLambdas toolbarLambdas11 = ToolbarLambdas.variant5;
        // Any field added above must also be assigned in this block, since a static final field
        // left unassigned does not compile.
        key44 = new d0.a_2(-1101557570, false, toolbarLambdas11);
    }
}
