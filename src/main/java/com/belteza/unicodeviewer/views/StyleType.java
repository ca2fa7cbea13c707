/*
 * Maps style key strings to ViewBuilder objects, so a caller holding a key gets its builder
 * through findByKey. Each constant pairs a key spelled exactly like its own name with one builder
 * instance. That instance is created once, when the enum is first initialized, and is returned on
 * every lookup of that key. The 136 constants cover four row and layout keys, HEADING_1 to
 * HEADING_50, TEXT_1 to TEXT_50, IMAGE, BULLET_1 to BULLET_10, PAGE_NUMBER, and ten each of
 * horizontal and vertical lines. A key with no matching constant yields null instead of an
 * exception.
 */
package com.belteza.unicodeviewer.views;

import app.ui.builders.Heading22Builder;
import app.ui.builders.RowLinear;
import app.ui.builders.VerticalLine1Builder;
import app.ui.builders.Heading23Builder;
import app.ui.builders.RowRelative;
import app.ui.builders.VerticalLine2Builder;
import app.ui.builders.Heading24Builder;
import app.ui.builders.Text10Builder;
import app.ui.builders.VerticalLine3Builder;
import app.ui.builders.Heading25Builder;
import app.ui.builders.Text11Builder;
import app.ui.builders.VerticalLine4Builder;
import app.ui.builders.Heading26Builder;
import app.ui.builders.Text12Builder;
import app.ui.builders.VerticalLine5Builder;
import app.ui.builders.Heading27Builder;
import app.ui.builders.Text13Builder;
import app.ui.builders.VerticalLine6Builder;
import app.ui.builders.Heading28Builder;
import app.ui.builders.Text14Builder;
import app.ui.builders.VerticalLine7Builder;
import app.ui.builders.Heading29Builder;
import app.ui.builders.Text15Builder;
import app.ui.builders.VerticalLine8Builder;
import app.ui.builders.Heading2Builder;
import app.ui.builders.Text16Builder;
import app.ui.builders.VerticalLine9Builder;
import app.ui.builders.Heading30Builder;
import app.ui.builders.Text17Builder;
import app.ui.builders.Heading31Builder;
import app.ui.builders.Text18Builder;
import app.ui.builders.Heading32Builder;
import app.ui.builders.Text19Builder;
import app.ui.builders.Heading33Builder;
import app.ui.builders.Text1Builder;
import app.ui.builders.Heading34Builder;
import app.ui.builders.Text20Builder;
import app.ui.builders.Heading35Builder;
import app.ui.builders.Text21Builder;
import app.ui.builders.Heading36Builder;
import app.ui.builders.Text22Builder;
import app.ui.builders.Heading37Builder;
import app.ui.builders.Text23Builder;
import app.ui.builders.Text24Builder;
import app.ui.builders.Heading38Builder;
import app.ui.builders.Text25Builder;
import app.ui.builders.Heading39Builder;
import app.ui.builders.Text26Builder;
import app.ui.builders.Heading3Builder;
import app.ui.builders.Text27Builder;
import app.ui.builders.Heading40Builder;
import app.ui.builders.Text28Builder;
import app.ui.builders.Heading41Builder;
import app.ui.builders.Text29Builder;
import app.ui.builders.Heading42Builder;
import app.ui.builders.Text2Builder;
import app.ui.builders.Heading43Builder;
import app.ui.builders.Text30Builder;
import app.ui.builders.Heading44Builder;
import app.ui.builders.Text31Builder;
import app.ui.builders.Text32Builder;
import app.ui.builders.Heading45Builder;
import app.ui.builders.Text33Builder;
import app.ui.builders.Heading46Builder;
import app.ui.builders.Text34Builder;
import app.ui.builders.ViewBuilder;
import app.ui.builders.Heading47Builder;
import app.ui.builders.Text35Builder;
import app.ui.builders.BulletList10Builder;
import app.ui.builders.Heading48Builder;
import app.ui.builders.Text36Builder;
import app.ui.builders.BulletList1Builder;
import app.ui.builders.Heading49Builder;
import app.ui.builders.Text37Builder;
import app.ui.builders.BulletList2Builder;
import app.ui.builders.Heading4Builder;
import app.ui.builders.Text38Builder;
import app.ui.builders.BulletList3Builder;
import app.ui.builders.Heading50Builder;
import app.ui.builders.Text39Builder;
import app.ui.builders.BulletList4Builder;
import app.ui.builders.Heading5Builder;
import app.ui.builders.Text3Builder;
import app.ui.builders.BulletList5Builder;
import app.ui.builders.Heading6Builder;
import app.ui.builders.Text40Builder;
import app.ui.builders.BulletList6Builder;
import app.ui.builders.Heading7Builder;
import app.ui.builders.Text41Builder;
import app.ui.builders.BulletList7Builder;
import app.ui.builders.Heading8Builder;
import app.ui.builders.Text42Builder;
import app.ui.builders.BulletList8Builder;
import app.ui.builders.Heading9Builder;
import app.ui.builders.Text43Builder;
import app.ui.builders.BulletList9Builder;
import app.ui.builders.HorizontalLine10Builder;
import app.ui.builders.Text44Builder;
import app.ui.builders.Heading10Builder;
import app.ui.builders.HorizontalLine1Builder;
import app.ui.builders.Text45Builder;
import app.ui.builders.Heading11Builder;
import app.ui.builders.HorizontalLine2Builder;
import app.ui.builders.Text46Builder;
import app.ui.builders.Heading12Builder;
import app.ui.builders.HorizontalLine3Builder;
import app.ui.builders.Text47Builder;
import app.ui.builders.Heading13Builder;
import app.ui.builders.HorizontalLine4Builder;
import app.ui.builders.Text48Builder;
import app.ui.builders.Heading14Builder;
import app.ui.builders.HorizontalLine5Builder;
import app.ui.builders.Text49Builder;
import app.ui.builders.Heading15Builder;
import app.ui.builders.HorizontalLine6Builder;
import app.ui.builders.Text4Builder;
import app.ui.builders.Heading16Builder;
import app.ui.builders.HorizontalLine7Builder;
import app.ui.builders.Text50Builder;
import app.ui.builders.Heading17Builder;
import app.ui.builders.HorizontalLine8Builder;
import app.ui.builders.Text5Builder;
import app.ui.builders.Heading18Builder;
import app.ui.builders.HorizontalLine9Builder;
import app.ui.builders.Text6Builder;
import app.ui.builders.Heading19Builder;
import app.ui.builders.ImageRow;
import app.ui.builders.Text7Builder;
import app.ui.builders.Heading1Builder;
import app.ui.builders.LayoutRow;
import app.ui.builders.Text8Builder;
import app.ui.builders.Heading20Builder;
import app.ui.builders.EmptyRow;
import app.ui.builders.Text9Builder;
import app.ui.builders.Heading21Builder;
import app.ui.builders.RowFlex;
import app.ui.builders.VerticalLine10Builder;

/**
 * Every key string equals its constant's name, so any key findByKey accepts is also a valid
 * valueOf name. The difference is that findByKey returns null where valueOf would throw.
 */
public enum StyleType {
    /**
     * Builder arguments are evaluated once, at class initialization. Adding a constant needs both
     * a unique key and its own builder object.
     */
    ROW_RELATIVE("ROW_RELATIVE", new RowRelative()),
    ROW_LINEAR("ROW_LINEAR", new RowLinear()),
    ROW_FLEX("ROW_FLEX", new RowFlex()),
    /**
     * This key has no ROW_ prefix, so a lookup must pass exactly "LAYOUT".
     */
    LAYOUT("LAYOUT", new LayoutRow()),


    /**
     * The number in each key matches the number in its builder class: "HEADING_12" returns the
     * Heading12Builder instance.
     */
    HEADING_1("HEADING_1", new Heading1Builder()),
    HEADING_2("HEADING_2", new Heading2Builder()),
    HEADING_3("HEADING_3", new Heading3Builder()),
    HEADING_4("HEADING_4", new Heading4Builder()),
    HEADING_5("HEADING_5", new Heading5Builder()),
    HEADING_6("HEADING_6", new Heading6Builder()),
    HEADING_7("HEADING_7", new Heading7Builder()),
    HEADING_8("HEADING_8", new Heading8Builder()),
    HEADING_9("HEADING_9", new Heading9Builder()),
    HEADING_10("HEADING_10", new Heading10Builder()),
    HEADING_11("HEADING_11", new Heading11Builder()),
    HEADING_12("HEADING_12", new Heading12Builder()),
    HEADING_13("HEADING_13", new Heading13Builder()),
    HEADING_14("HEADING_14", new Heading14Builder()),
    HEADING_15("HEADING_15", new Heading15Builder()),
    HEADING_16("HEADING_16", new Heading16Builder()),
    HEADING_17("HEADING_17", new Heading17Builder()),
    HEADING_18("HEADING_18", new Heading18Builder()),
    HEADING_19("HEADING_19", new Heading19Builder()),
    HEADING_20("HEADING_20", new Heading20Builder()),
    HEADING_21("HEADING_21", new Heading21Builder()),
    HEADING_22("HEADING_22", new Heading22Builder()),
    HEADING_23("HEADING_23", new Heading23Builder()),
    HEADING_24("HEADING_24", new Heading24Builder()),
    HEADING_25("HEADING_25", new Heading25Builder()),
    HEADING_26("HEADING_26", new Heading26Builder()),
    HEADING_27("HEADING_27", new Heading27Builder()),
    HEADING_28("HEADING_28", new Heading28Builder()),
    HEADING_29("HEADING_29", new Heading29Builder()),
    HEADING_30("HEADING_30", new Heading30Builder()),
    HEADING_31("HEADING_31", new Heading31Builder()),
    HEADING_32("HEADING_32", new Heading32Builder()),
    HEADING_33("HEADING_33", new Heading33Builder()),
    HEADING_34("HEADING_34", new Heading34Builder()),
    HEADING_35("HEADING_35", new Heading35Builder()),
    HEADING_36("HEADING_36", new Heading36Builder()),
    HEADING_37("HEADING_37", new Heading37Builder()),
    HEADING_38("HEADING_38", new Heading38Builder()),
    HEADING_39("HEADING_39", new Heading39Builder()),
    HEADING_40("HEADING_40", new Heading40Builder()),
    HEADING_41("HEADING_41", new Heading41Builder()),
    HEADING_42("HEADING_42", new Heading42Builder()),
    HEADING_43("HEADING_43", new Heading43Builder()),
    HEADING_44("HEADING_44", new Heading44Builder()),
    HEADING_45("HEADING_45", new Heading45Builder()),
    HEADING_46("HEADING_46", new Heading46Builder()),
    HEADING_47("HEADING_47", new Heading47Builder()),
    HEADING_48("HEADING_48", new Heading48Builder()),
    HEADING_49("HEADING_49", new Heading49Builder()),
    HEADING_50("HEADING_50", new Heading50Builder()),


    /**
     * Same one-to-one numbering as the headings: "TEXT_7" returns the Text7Builder instance.
     */
    TEXT_1("TEXT_1", new Text1Builder()),
    TEXT_2("TEXT_2", new Text2Builder()),
    TEXT_3("TEXT_3", new Text3Builder()),
    TEXT_4("TEXT_4", new Text4Builder()),
    TEXT_5("TEXT_5", new Text5Builder()),
    TEXT_6("TEXT_6", new Text6Builder()),
    TEXT_7("TEXT_7", new Text7Builder()),
    TEXT_8("TEXT_8", new Text8Builder()),
    TEXT_9("TEXT_9", new Text9Builder()),
    TEXT_10("TEXT_10", new Text10Builder()),
    TEXT_11("TEXT_11", new Text11Builder()),
    TEXT_12("TEXT_12", new Text12Builder()),
    TEXT_13("TEXT_13", new Text13Builder()),
    TEXT_14("TEXT_14", new Text14Builder()),
    TEXT_15("TEXT_15", new Text15Builder()),
    TEXT_16("TEXT_16", new Text16Builder()),
    TEXT_17("TEXT_17", new Text17Builder()),
    TEXT_18("TEXT_18", new Text18Builder()),
    TEXT_19("TEXT_19", new Text19Builder()),
    TEXT_20("TEXT_20", new Text20Builder()),
    TEXT_21("TEXT_21", new Text21Builder()),
    TEXT_22("TEXT_22", new Text22Builder()),
    TEXT_23("TEXT_23", new Text23Builder()),
    TEXT_24("TEXT_24", new Text24Builder()),
    TEXT_25("TEXT_25", new Text25Builder()),
    TEXT_26("TEXT_26", new Text26Builder()),
    TEXT_27("TEXT_27", new Text27Builder()),
    TEXT_28("TEXT_28", new Text28Builder()),
    TEXT_29("TEXT_29", new Text29Builder()),
    TEXT_30("TEXT_30", new Text30Builder()),
    TEXT_31("TEXT_31", new Text31Builder()),
    TEXT_32("TEXT_32", new Text32Builder()),
    TEXT_33("TEXT_33", new Text33Builder()),
    TEXT_34("TEXT_34", new Text34Builder()),
    TEXT_35("TEXT_35", new Text35Builder()),
    TEXT_36("TEXT_36", new Text36Builder()),
    TEXT_37("TEXT_37", new Text37Builder()),
    TEXT_38("TEXT_38", new Text38Builder()),
    TEXT_39("TEXT_39", new Text39Builder()),
    TEXT_40("TEXT_40", new Text40Builder()),
    TEXT_41("TEXT_41", new Text41Builder()),
    TEXT_42("TEXT_42", new Text42Builder()),
    TEXT_43("TEXT_43", new Text43Builder()),
    TEXT_44("TEXT_44", new Text44Builder()),
    TEXT_45("TEXT_45", new Text45Builder()),
    TEXT_46("TEXT_46", new Text46Builder()),
    TEXT_47("TEXT_47", new Text47Builder()),
    TEXT_48("TEXT_48", new Text48Builder()),
    TEXT_49("TEXT_49", new Text49Builder()),
    TEXT_50("TEXT_50", new Text50Builder()),

    /**
     * IMAGE is the only key bound to ImageRow.
     */
    IMAGE("IMAGE", new ImageRow()),

    /**
     * The keys use BULLET_ while the classes are BulletList builders, with matching numbers:
     * "BULLET_3" returns the BulletList3Builder instance.
     */
    BULLET_1("BULLET_1", new BulletList1Builder()),
    BULLET_2("BULLET_2", new BulletList2Builder()),
    BULLET_3("BULLET_3", new BulletList3Builder()),
    BULLET_4("BULLET_4", new BulletList4Builder()),
    BULLET_5("BULLET_5", new BulletList5Builder()),
    BULLET_6("BULLET_6", new BulletList6Builder()),
    BULLET_7("BULLET_7", new BulletList7Builder()),
    BULLET_8("BULLET_8", new BulletList8Builder()),
    BULLET_9("BULLET_9", new BulletList9Builder()),
    BULLET_10("BULLET_10", new BulletList10Builder()),

    /**
     * PAGE_NUMBER is bound to EmptyRow, so this key returns a builder rather than the null an
     * unknown key gets.
     */
    PAGE_NUMBER("PAGE_NUMBER", new EmptyRow()),

    /**
     * Line keys put the number straight after LINE with no underscore, so "HORIZONTAL_LINE1"
     * matches and "HORIZONTAL_LINE_1" returns null.
     */
    HORIZONTAL_LINE1("HORIZONTAL_LINE1", new HorizontalLine1Builder()),
    HORIZONTAL_LINE2("HORIZONTAL_LINE2", new HorizontalLine2Builder()),
    HORIZONTAL_LINE3("HORIZONTAL_LINE3",new HorizontalLine3Builder()),
    HORIZONTAL_LINE4("HORIZONTAL_LINE4",new HorizontalLine4Builder()),
    HORIZONTAL_LINE5("HORIZONTAL_LINE5",new HorizontalLine5Builder()),
    HORIZONTAL_LINE6("HORIZONTAL_LINE6",new HorizontalLine6Builder()),
    HORIZONTAL_LINE7("HORIZONTAL_LINE7",new HorizontalLine7Builder()),
    HORIZONTAL_LINE8("HORIZONTAL_LINE8",new HorizontalLine8Builder()),
    HORIZONTAL_LINE9("HORIZONTAL_LINE9",new HorizontalLine9Builder()),
    HORIZONTAL_LINE10("HORIZONTAL_LINE10",new HorizontalLine10Builder()),
    /**
     * VERTICAL_LINE10 is the last constant, so looking it up compares all 136 keys.
     */
    VERTICAL_LINE1("VERTICAL_LINE1",new VerticalLine1Builder()),
    VERTICAL_LINE2("VERTICAL_LINE2",new VerticalLine2Builder()),
    VERTICAL_LINE3("VERTICAL_LINE3",new VerticalLine3Builder()),
    VERTICAL_LINE4("VERTICAL_LINE4",new VerticalLine4Builder()),
    VERTICAL_LINE5("VERTICAL_LINE5",new VerticalLine5Builder()),
    VERTICAL_LINE6("VERTICAL_LINE6",new VerticalLine6Builder()),
    VERTICAL_LINE7("VERTICAL_LINE7",new VerticalLine7Builder()),
    VERTICAL_LINE8("VERTICAL_LINE8",new VerticalLine8Builder()),
    VERTICAL_LINE9("VERTICAL_LINE9",new VerticalLine9Builder()),
    VERTICAL_LINE10("VERTICAL_LINE10",new VerticalLine10Builder()),
/**
 * The semicolon ends the constant list; Java allows the trailing comma before it.
 */
;


    /**
     * Never null, because every constant passes a string literal; findByKey relies on this when it
     * calls equals on it without a check.
     */
    private String key;
    /**
     * One instance per constant, handed to every caller that looks up this key.
     */
    private ViewBuilder definition;


    /**
     * Runs once per constant, in declaration order, during class initialization.
     */
    private StyleType(String key, ViewBuilder definition) {
        this.key = key;
        this.definition = definition;
    }

    /**
     * Scans the constants in declaration order, comparing keys with case-sensitive equals. Keys
     * are unique, so at most one constant matches, and the order changes only the cost, not the
     * result. "HEADING_1" matches on the 5th comparison and "TEXT_1" on the 55th.
     */
    public static ViewBuilder findByKey(String key) {
        // values() returns a fresh copy of the constant array on each call, so every lookup
        // allocates an array of 136 entries.
        for (StyleType item : values()) {
            // item.key is the receiver, so a null argument never matches and falls through to
            // null; "heading_1" never matches either, since case counts.
            if (item.key.equals(key)) {
                return item.definition;
            }
        }
        // Null for unknown, null or wrongly cased keys, so callers must check the result before
        // using the builder.
        return null;
    }

}
