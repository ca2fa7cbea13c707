package com.belteza.unicodeviewer.views;

import app.ui.builders.HeadingDetails22;
import app.ui.builders.RowLinear;
import app.ui.builders.VerticalLine1;
import app.ui.builders.HeadingDetails23;
import app.ui.builders.RowRelative;
import app.ui.builders.VerticalLine2;
import app.ui.builders.HeadingDetails24;
import app.ui.builders.TextStyle10;
import app.ui.builders.VerticalLine3;
import app.ui.builders.HeadingDetails25;
import app.ui.builders.TextStyle11;
import app.ui.builders.VerticalLine4;
import app.ui.builders.HeadingDetails26;
import app.ui.builders.TextStyle12;
import app.ui.builders.VerticalLine5;
import app.ui.builders.HeadingDetails27;
import app.ui.builders.TextStyle13;
import app.ui.builders.VerticalLine6;
import app.ui.builders.HeadingDetails28;
import app.ui.builders.TextStyle14;
import app.ui.builders.VerticalLine7;
import app.ui.builders.HeadingDetails29;
import app.ui.builders.TextStyle15;
import app.ui.builders.VerticalLine8;
import app.ui.builders.HeadingDetails2;
import app.ui.builders.TextStyle16;
import app.ui.builders.VerticalLine9;
import app.ui.builders.HeadingDetails30;
import app.ui.builders.TextStyle17;
import app.ui.builders.HeadingDetails31;
import app.ui.builders.TextStyle18;
import app.ui.builders.HeadingDetails32;
import app.ui.builders.TextStyle19;
import app.ui.builders.HeadingDetails33;
import app.ui.builders.TextStyle1;
import app.ui.builders.HeadingDetails34;
import app.ui.builders.TextStyle20;
import app.ui.builders.HeadingDetails35;
import app.ui.builders.TextStyle21;
import app.ui.builders.HeadingDetails36;
import app.ui.builders.TextStyle22;
import app.ui.builders.HeadingDetails37;
import app.ui.builders.TextStyle23;
import app.ui.builders.TextStyle24;
import app.ui.builders.HeadingDetails38;
import app.ui.builders.TextStyle25;
import app.ui.builders.HeadingDetails39;
import app.ui.builders.TextStyle26;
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
import app.ui.builders.BulletListRow6;
import app.ui.builders.HeadingRow7;
import app.ui.builders.TextRow41;
import app.ui.builders.BulletListRow7;
import app.ui.builders.HeadingRow8;
import app.ui.builders.TextRow42;
import app.ui.builders.BulletListRow8;
import app.ui.builders.HeadingRow9;
import app.ui.builders.TextRow43;
import app.ui.builders.BulletListRow9;
import app.ui.builders.HorizontalLineRow10;
import app.ui.builders.TextRow44;
import app.ui.builders.HeadingRow10;
import app.ui.builders.HorizontalLineRow1;
import app.ui.builders.TextRow45;
import app.ui.builders.HeadingRow11;
import app.ui.builders.HorizontalLineRow2;
import app.ui.builders.TextRow46;
import app.ui.builders.HeadingRow12;
import app.ui.builders.HorizontalLineRow3;
import app.ui.builders.TextRow47;
import app.ui.builders.HeadingRow13;
import app.ui.builders.HorizontalLineRow4;
import app.ui.builders.TextRow48;
import app.ui.builders.HeadingRow14;
import app.ui.builders.HorizontalLineRow5;
import app.ui.builders.TextRow49;
import app.ui.builders.HeadingRow15;
import app.ui.builders.HorizontalLineRow6;
import app.ui.builders.TextRow4;
import app.ui.builders.HeadingRow16;
import app.ui.builders.HorizontalLineRow7;
import app.ui.builders.TextRow50;
import app.ui.builders.HeadingRow17;
import app.ui.builders.HorizontalLineRow8;
import app.ui.builders.TextRow5;
import app.ui.builders.HeadingRow18;
import app.ui.builders.HorizontalLineRow9;
import app.ui.builders.TextRow6;
import app.ui.builders.HeadingRow19;
import app.ui.builders.ImageRow;
import app.ui.builders.TextRow7;
import app.ui.builders.HeadingRow1;
import app.ui.builders.LayoutRow;
import app.ui.builders.TextRow8;
import app.ui.builders.HeadingRow20;
import app.ui.builders.EmptyRow;
import app.ui.builders.TextRow9;
import app.ui.builders.HeadingRow21;
import app.ui.builders.RowFlexRow;
import app.ui.builders.VerticalLineRow10;

/**
 * Maps each style key string to a single shared ViewBuilder instance. Every enum constant is
 * created once, so all lookups of a key return the same builder object, and any state a builder
 * keeps is shared by all callers.
 */
public enum StyleType {
    ROW_RELATIVE("ROW_RELATIVE", new RowRelative()),
    ROW_LINEAR("ROW_LINEAR", new RowLinear()),
    ROW_FLEX("ROW_FLEX", new RowFlexRow()),
    LAYOUT("LAYOUT", new LayoutRow()),


    HEADING_1("HEADING_1", new HeadingRow1()),
    HEADING_2("HEADING_2", new HeadingDetails2()),
    HEADING_3("HEADING_3", new Heading3Builder()),
    HEADING_4("HEADING_4", new Heading4Builder()),
    HEADING_5("HEADING_5", new Heading5Builder()),
    HEADING_6("HEADING_6", new Heading6Builder()),
    HEADING_7("HEADING_7", new HeadingRow7()),
    HEADING_8("HEADING_8", new HeadingRow8()),
    HEADING_9("HEADING_9", new HeadingRow9()),
    HEADING_10("HEADING_10", new HeadingRow10()),
    HEADING_11("HEADING_11", new HeadingRow11()),
    HEADING_12("HEADING_12", new HeadingRow12()),
    HEADING_13("HEADING_13", new HeadingRow13()),
    HEADING_14("HEADING_14", new HeadingRow14()),
    HEADING_15("HEADING_15", new HeadingRow15()),
    HEADING_16("HEADING_16", new HeadingRow16()),
    HEADING_17("HEADING_17", new HeadingRow17()),
    HEADING_18("HEADING_18", new HeadingRow18()),
    HEADING_19("HEADING_19", new HeadingRow19()),
    HEADING_20("HEADING_20", new HeadingRow20()),
    HEADING_21("HEADING_21", new HeadingRow21()),
    HEADING_22("HEADING_22", new HeadingDetails22()),
    HEADING_23("HEADING_23", new HeadingDetails23()),
    HEADING_24("HEADING_24", new HeadingDetails24()),
    HEADING_25("HEADING_25", new HeadingDetails25()),
    HEADING_26("HEADING_26", new HeadingDetails26()),
    HEADING_27("HEADING_27", new HeadingDetails27()),
    HEADING_28("HEADING_28", new HeadingDetails28()),
    HEADING_29("HEADING_29", new HeadingDetails29()),
    HEADING_30("HEADING_30", new HeadingDetails30()),
    HEADING_31("HEADING_31", new HeadingDetails31()),
    HEADING_32("HEADING_32", new HeadingDetails32()),
    HEADING_33("HEADING_33", new HeadingDetails33()),
    HEADING_34("HEADING_34", new HeadingDetails34()),
    HEADING_35("HEADING_35", new HeadingDetails35()),
    HEADING_36("HEADING_36", new HeadingDetails36()),
    HEADING_37("HEADING_37", new HeadingDetails37()),
    HEADING_38("HEADING_38", new HeadingDetails38()),
    HEADING_39("HEADING_39", new HeadingDetails39()),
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
     * The builder class names do not follow the constant numbering in a regular way, since TEXT_n
     * is served by classes from several naming families. When adding a style, check the class
     * paired with the key here rather than inferring it from the number.
     */
    TEXT_1("TEXT_1", new TextStyle1()),
    TEXT_2("TEXT_2", new Text2Builder()),
    TEXT_3("TEXT_3", new Text3Builder()),
    TEXT_4("TEXT_4", new TextRow4()),
    TEXT_5("TEXT_5", new TextRow5()),
    TEXT_6("TEXT_6", new TextRow6()),
    TEXT_7("TEXT_7", new TextRow7()),
    TEXT_8("TEXT_8", new TextRow8()),
    TEXT_9("TEXT_9", new TextRow9()),
    TEXT_10("TEXT_10", new TextStyle10()),
    TEXT_11("TEXT_11", new TextStyle11()),
    TEXT_12("TEXT_12", new TextStyle12()),
    TEXT_13("TEXT_13", new TextStyle13()),
    TEXT_14("TEXT_14", new TextStyle14()),
    TEXT_15("TEXT_15", new TextStyle15()),
    TEXT_16("TEXT_16", new TextStyle16()),
    TEXT_17("TEXT_17", new TextStyle17()),
    TEXT_18("TEXT_18", new TextStyle18()),
    TEXT_19("TEXT_19", new TextStyle19()),
    TEXT_20("TEXT_20", new TextStyle20()),
    TEXT_21("TEXT_21", new TextStyle21()),
    TEXT_22("TEXT_22", new TextStyle22()),
    TEXT_23("TEXT_23", new TextStyle23()),
    TEXT_24("TEXT_24", new TextStyle24()),
    TEXT_25("TEXT_25", new TextStyle25()),
    TEXT_26("TEXT_26", new TextStyle26()),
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
    TEXT_41("TEXT_41", new TextRow41()),
    TEXT_42("TEXT_42", new TextRow42()),
    TEXT_43("TEXT_43", new TextRow43()),
    TEXT_44("TEXT_44", new TextRow44()),
    TEXT_45("TEXT_45", new TextRow45()),
    TEXT_46("TEXT_46", new TextRow46()),
    TEXT_47("TEXT_47", new TextRow47()),
    TEXT_48("TEXT_48", new TextRow48()),
    TEXT_49("TEXT_49", new TextRow49()),
    TEXT_50("TEXT_50", new TextRow50()),

    IMAGE("IMAGE", new ImageRow()),

    BULLET_1("BULLET_1", new BulletList1Builder()),
    BULLET_2("BULLET_2", new BulletList2Builder()),
    BULLET_3("BULLET_3", new BulletList3Builder()),
    BULLET_4("BULLET_4", new BulletList4Builder()),
    BULLET_5("BULLET_5", new BulletList5Builder()),
    BULLET_6("BULLET_6", new BulletListRow6()),
    BULLET_7("BULLET_7", new BulletListRow7()),
    BULLET_8("BULLET_8", new BulletListRow8()),
    BULLET_9("BULLET_9", new BulletListRow9()),
    BULLET_10("BULLET_10", new BulletList10Builder()),

    /**
     * PAGE_NUMBER is mapped to the EmptyRow builder, so this key resolves to a builder and is
     * never treated as unknown.
     */
    PAGE_NUMBER("PAGE_NUMBER", new EmptyRow()),

    HORIZONTAL_LINE1("HORIZONTAL_LINE1", new HorizontalLineRow1()),
    HORIZONTAL_LINE2("HORIZONTAL_LINE2", new HorizontalLineRow2()),
    HORIZONTAL_LINE3("HORIZONTAL_LINE3",new HorizontalLineRow3()),
    HORIZONTAL_LINE4("HORIZONTAL_LINE4",new HorizontalLineRow4()),
    HORIZONTAL_LINE5("HORIZONTAL_LINE5",new HorizontalLineRow5()),
    HORIZONTAL_LINE6("HORIZONTAL_LINE6",new HorizontalLineRow6()),
    HORIZONTAL_LINE7("HORIZONTAL_LINE7",new HorizontalLineRow7()),
    HORIZONTAL_LINE8("HORIZONTAL_LINE8",new HorizontalLineRow8()),
    HORIZONTAL_LINE9("HORIZONTAL_LINE9",new HorizontalLineRow9()),
    HORIZONTAL_LINE10("HORIZONTAL_LINE10",new HorizontalLineRow10()),
    VERTICAL_LINE1("VERTICAL_LINE1",new VerticalLine1()),
    VERTICAL_LINE2("VERTICAL_LINE2",new VerticalLine2()),
    VERTICAL_LINE3("VERTICAL_LINE3",new VerticalLine3()),
    VERTICAL_LINE4("VERTICAL_LINE4",new VerticalLine4()),
    VERTICAL_LINE5("VERTICAL_LINE5",new VerticalLine5()),
    VERTICAL_LINE6("VERTICAL_LINE6",new VerticalLine6()),
    VERTICAL_LINE7("VERTICAL_LINE7",new VerticalLine7()),
    VERTICAL_LINE8("VERTICAL_LINE8",new VerticalLine8()),
    VERTICAL_LINE9("VERTICAL_LINE9",new VerticalLine9()),
    /**
     * VERTICAL_LINE10 uses VerticalLineRow10, unlike VerticalLine1 to VerticalLine9 above. The key
     * string must still match exactly for lookups to succeed.
     */
    VERTICAL_LINE10("VERTICAL_LINE10",new VerticalLineRow10()),
/**
 * The lone semicolon ends the constant list. It is needed before the fields and constructor below.
 */
;


    /**
     * The key is always identical to the constant's name, so findByKey behaves like valueOf,
     * except that it returns null instead of throwing when no key matches.
     */
    private String key;
    private ViewBuilder definition;


    private StyleType(String key, ViewBuilder definition) {
        this.key = key;
        this.definition = definition;
    }

    /**
     * Linear search over all the constants, which is fine for the roughly 130 entries here. A null
     * key returns null rather than throwing, because equals is called on the stored key and not on
     * the argument. The match is exact and case-sensitive, so "heading_1" returns null. Callers
     * must handle a null result for keys that are unknown.
     */
    public static ViewBuilder findByKey(String key) {
        for (StyleType item : values()) {
            if (item.key.equals(key)) {
                return item.definition;
            }
        }
        return null;
    }

}
