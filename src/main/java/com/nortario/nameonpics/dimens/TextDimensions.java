/*
 * Builds five static lists of HNYTextModel presets, one per greeting category, where each entry
 * holds the default placeholder text, size, hex color, x/y position and font path for one or two
 * names. The static block fills the lists in source order, so an entry's index in its list is
 * fixed by where its add call sits. Callers read the public fields directly, and the JVM runs the
 * static block before the first such read, so the lists are always filled before anyone sees them.
 * The lists are shared, mutable static state, so a change made through one reference is seen by
 * every other reader.
 */
package com.nortario.nameonpics.dimens;

import com.nortario.nameonpics.model.HNYTextModel;

import java.util.ArrayList;

/**
 * Has no methods or instance state; all of its data lives in the static fields, so it is used
 * without creating an instance.
 */
public class TextDimensions {

    /**
     * Holds 20 entries. All but index 1 carry two names, and each of those two-name entries gives
     * both names the same size, color and font, so only the text and position differ. These field
     * declarations must stay above the static block, because Java rejects a static initializer
     * that reads a static field by simple name before that field is declared.
     */
    public static ArrayList<HNYTextModel> love = new ArrayList<>();
    /**
     * Holds 25 single-name entries, filled first by the static block. Index 0 is
     * bubble1stTextModel and index 24 is bubble17TextModel.
     */
    public static ArrayList<HNYTextModel> days = new ArrayList<>();
    /**
     * Holds 15 single-name entries, with font sizes ranging from 25 to 50.
     */
    public static ArrayList<HNYTextModel> wish = new ArrayList<>();
    /**
     * Holds 13 single-name entries. Unlike the other single-name lists, its blank second group
     * uses the color #f1005e instead of #000000.
     */
    public static ArrayList<HNYTextModel> entity = new ArrayList<>();
    /**
     * Holds 8 single-name entries, filled last by the static block.
     */
    public static ArrayList<HNYTextModel> thank_you = new ArrayList<>();

    // Default text, size, color, position and font of each template, grouped by category
    static {
        //days
        HNYTextModel bubble1stTextModel = new HNYTextModel(
                2, "Name Here", 45, "#000000", 260, 630, "fonts/BeautyDemo_0.otf",
                "", 0, "#000000", 0, 0,
                "fonts/BeautyDemo_0.otf"
        );
        // The argument layout is the same throughout: after the leading 2 come the text, size,
        // color, x, y and font of the first name, then the same six values for a second name. Here
        // the second group is blank (empty text, size 0, position 0,0, color #000000) and repeats
        // the first font. Every entry in days follows this single-name pattern.
        days.add(bubble1stTextModel);

        HNYTextModel bubble2ndTextModel = new HNYTextModel(
                2, "Name here", 60, "#000000", 290, 270, "fonts/Variane_Script_1.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Variane_Script_1.ttf"
        );
        // Placeholder casing differs between entries ("Name Here", "Name here", "NAME HERE", later
        // "Your Name"). Each string is stored exactly as written, so any code that compares
        // against the default text must allow for these variants.
        days.add(bubble2ndTextModel);

        HNYTextModel bubble3rdTextModel = new HNYTextModel(
                2, "NAME HERE", 50, "#371E08", 185, 460, "fonts/BebasNeue_3.otf",
                "", 0, "#000000", 0, 0,
                "fonts/BebasNeue_3.otf"

        );
        // The color #371E08 reads as red 0x37 = 55, green 0x1E = 30 and blue 0x08 = 8, a dark
        // brown. Every color in this class uses the same six-digit #RRGGBB form.
        days.add(bubble3rdTextModel);

        HNYTextModel bubble4thTextModel = new HNYTextModel(
                2, "NAME HERE", 30, "#9F0044", 232, 620, "fonts/New_Walt_Disney.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/New_Walt_Disney.ttf"
        );
        days.add(bubble4thTextModel);

        HNYTextModel bubble7thTextModel = new HNYTextModel(
                2, "NAME HERE", 35, "#000000", 55, 610, "fonts/Bubblegum.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Bubblegum.ttf"
        );
        // Variable names do not decide the order. bubble7thTextModel is added right after
        // bubble4thTextModel, so it sits at index 4 and index 3 respectively, with no entries
        // between them for a 5th or 6th.
        days.add(bubble7thTextModel);

        HNYTextModel bubble8thTextModel = new HNYTextModel(
                2, "Name Here", 40, "#000000", 100, 500, "fonts/Adventuring.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Adventuring.ttf"
        );
        days.add(bubble8thTextModel);

        HNYTextModel bubblesTextModel = new HNYTextModel(
                2, "Name Here", 40, "#FBC0BC", 290, 90, "fonts/Candlescript_Demo_Version_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Candlescript_Demo_Version_1.otf"
        );
        // At y 90 with the pale color #FBC0BC (red 251, green 192, blue 188), this entry sits near
        // the top, unlike the neighbouring entries at y 500 to 630.
        days.add(bubblesTextModel);

        HNYTextModel bubblesTextModel12 = new HNYTextModel(
                2, "Name Here", 35, "#D3BBA1", 126, 565, "fonts/Autumn_in_November_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Autumn_in_November_0.ttf"
        );
        days.add(bubblesTextModel12);

        HNYTextModel bubbles1TextModel = new HNYTextModel(
                2, "Name Here", 30, "#CFB8A6", 48, 45, "fonts/Xiomara_Script_1.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Xiomara_Script_1.ttf"
        );
        days.add(bubbles1TextModel);

        HNYTextModel bubbles4TextModel = new HNYTextModel(
                2, "Your Name", 38, "#ffffff", 215, 275, "fonts/Billy_Ohio_3.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Billy_Ohio_3.ttf"
        );
        days.add(bubbles4TextModel);

        HNYTextModel bubbles5TextModel = new HNYTextModel(
                2, "Name here", 45, "#ffffff", 380, 590, "fonts/Billy_Ohio_3.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Billy_Ohio_3.ttf"
        );
        days.add(bubbles5TextModel);

        HNYTextModel bubbles6TextModel = new HNYTextModel(
                2, "Your Name", 38, "#ffffff", 351, 610, "fonts/BarHoppersDemo_Regular_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/BarHoppersDemo_Regular_1.otf"
        );
        days.add(bubbles6TextModel);

        HNYTextModel bubbles9_1 = new HNYTextModel(
                2, "Your Name", 30, "#ffffff", 436, 60, "fonts/BERNIER_Regular_1.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/BERNIER_Regular_1.ttf"
        );
        // The coordinates are used as given. x 436 is the largest x in days, and nothing here
        // clamps or scales it.
        days.add(bubbles9_1);

        HNYTextModel bubbles9_2TextModel = new HNYTextModel(
                2, "Your Name", 40, "#FBFADC", 256, 560, "fonts/Candlescript_Demo_Version_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Candlescript_Demo_Version_1.otf"
        );
        // This entry is at index 13. It reuses the Candlescript font that bubblesTextModel at
        // index 6 also uses, so several presets depend on the same font file.
        days.add(bubbles9_2TextModel);

        HNYTextModel bg1TextModel = new HNYTextModel(
                2, "Your Name", 35, "#000000", 345, 60, "fonts/Vampire_Calligraphy_TTF_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Vampire_Calligraphy_TTF_0.ttf"
        );
        days.add(bg1TextModel);

        HNYTextModel bubbles2TextModel = new HNYTextModel(
                2, "Your Name", 35, "#000000", 245, 550, "fonts/beyond_the_mountains_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/beyond_the_mountains_0.ttf"
        );
        days.add(bubbles2TextModel);

        HNYTextModel bubble10thTextModel = new HNYTextModel(
                2, "Your Name", 35, "#000000", 216, 580, "fonts/Autumn_in_November_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Autumn_in_November_0.ttf"
        );
        days.add(bubble10thTextModel);

        HNYTextModel bubble13thTextModel = new HNYTextModel(
                2, "Your Name", 30, "#00443F", 280, 395, "fonts/Adventuring.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Adventuring.ttf"
        );
        days.add(bubble13thTextModel);

        HNYTextModel bubble14thTextModel = new HNYTextModel(
                2, "Your Name", 40, "#ffffff", 280, 560, "fonts/Candlescript_Demo_Version_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Candlescript_Demo_Version_1.otf"
        );
        days.add(bubble14thTextModel);

        HNYTextModel bubbles3TextModel = new HNYTextModel(
                2, "Your Name", 40, "#ffffff", 42, 580, "fonts/Billy_Ohio_3.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Billy_Ohio_3.ttf"
        );
        days.add(bubbles3TextModel);

        HNYTextModel bubble15TextModel = new HNYTextModel(
                2, "Your Name", 45, "#000000", 50, 570, "fonts/Candlescript_Demo_Version_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Candlescript_Demo_Version_1.otf"
        );
        days.add(bubble15TextModel);

        HNYTextModel bubble16_3TextModel = new HNYTextModel(
                2, "Your Name", 35, "#ffffff", 252, 220, "fonts/FONTL__.TTF",
                "", 0, "#000000", 0, 0,
                "fonts/FONTL__.TTF"
        );
        // The three bubble16 entries are added in reverse name order: bubble16_3 lands at index
        // 21, bubble16_2 at 22 and bubble16_1 at 23. Reordering these lines changes which preset
        // each index returns.
        days.add(bubble16_3TextModel);

        HNYTextModel bubble16_2TextModel = new HNYTextModel(
                2, "Your Name", 45, "#ffffff", 246, 40, "fonts/Candlescript_Demo_Version_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Candlescript_Demo_Version_1.otf"
        );
        days.add(bubble16_2TextModel);

        HNYTextModel bubble16_1TextModel = new HNYTextModel(
                2, "Your Name", 40, "#742626", 71, 590, "fonts/Waiting_For_You_TTF_2.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Waiting_For_You_TTF_2.ttf"
        );
        days.add(bubble16_1TextModel);

        HNYTextModel bubble17TextModel = new HNYTextModel(
                2, "Your Name", 45, "#630304", 35, 550, "fonts/Vampire_Calligraphy_TTF_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Vampire_Calligraphy_TTF_0.ttf"
        );
        // This is the last days entry, at index 24. The love list starts filling after it.
        days.add(bubble17TextModel);

//Love
        HNYTextModel bg9TextModel1 = new HNYTextModel(
                2, "His Name", 30, "#ffffff", 172, 160, "fonts/Bariol_Bold_1.otf",
                "Her Name", 30, "#ffffff", 152, 430, "fonts/Bariol_Bold_1.otf"
        );
        // This is the first love entry. "His Name" at (172,160) sits above "Her Name" at
        // (152,430), 270 units lower, and both names use size 30, white and Bariol_Bold_1.
        love.add(bg9TextModel1);

        HNYTextModel heartsTextModel1 = new HNYTextModel(
                2, "Your \n Name \n Here", 14, "#000000", 375, 346, "fonts/Bariol_Bold_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Bariol_Bold_1.otf"
        );
        // Index 1 is the only single-name love entry. Its text contains two newline characters,
        // splitting the placeholder into three lines at the small size 14, and its second group is
        // blank like the days entries.
        love.add(heartsTextModel1);

        HNYTextModel bg9TextModel2 = new HNYTextModel(
                2, "His Name", 22, "#000000", 155, 120, "fonts/Waiting_For_You_TTF_2.ttf",
                "Her Name", 22, "#000000", 525, 148, "fonts/Waiting_For_You_TTF_2.ttf"
        );
        love.add(bg9TextModel2);

        HNYTextModel bg9TextModel3 = new HNYTextModel(
                2, "His \n Name", 23, "#C11F6B", 185, 315, "fonts/BebasNeue_3.otf",
                "Her \n Name", 23, "#C11F6B", 452, 315, "fonts/BebasNeue_3.otf"
        );
        // Each name embeds a newline, so each spans two lines. Both names share y 315 and sit side
        // by side at x 185 and x 452, a horizontal gap of 267.
        love.add(bg9TextModel3);

        HNYTextModel bg9TextModel4 = new HNYTextModel(
                2, "His \n Name", 22, "#ffffff", 90, 437, "fonts/Waiting_For_You_TTF_2.ttf",
                "Her \n Name", 22, "#ffffff", 505, 437, "fonts/Waiting_For_You_TTF_2.ttf"
        );
        love.add(bg9TextModel4);

        HNYTextModel bg9TextModel5 = new HNYTextModel(
                2, "His Name", 14, "#000000", 210, 300, "fonts/Adventuring.ttf",
                "Her Name", 14, "#000000", 183, 500, "fonts/Adventuring.ttf"
        );
        // Both names use the smallest love size, 14, and are stacked at nearly the same x (210 and
        // 183), with y 300 and y 500.
        love.add(bg9TextModel5);

        HNYTextModel bg9TextModel6 = new HNYTextModel(
                2, "His \n Name", 14, "#6C1E6A", 340, 490, "fonts/Adventuring.ttf",
                "Her \n Name", 14, "#6C1E6A", 585, 425, "fonts/Adventuring.ttf"

        );
        love.add(bg9TextModel6);

        HNYTextModel bg9TextModel7 = new HNYTextModel(
                2, "His \n Name", 20, "#000000", 165, 475, "fonts/BebasNeue_3.otf",
                "Her \n Name", 20, "#000000", 400, 520, "fonts/BebasNeue_3.otf"
        );
        love.add(bg9TextModel7);

        HNYTextModel heartsTextModel5 = new HNYTextModel(
                2, "His Name", 36, "#ffffff", 38, 2, "fonts/Bariol_Bold_1.otf",
                "Her Name", 36, "#ffffff", 332, 633, "fonts/Bariol_Bold_1.otf"
        );
        // "His Name" is placed at (38,2), only 2 units from the top, while "Her Name" is at
        // (332,633). This puts the pair at nearly opposite corners rather than side by side.
        love.add(heartsTextModel5);

        HNYTextModel bubbles7_2TextModel = new HNYTextModel(
                2, "His Name", 35, "#ffffff", 125, 120, "fonts/beyond_the_mountains_0.ttf",
                "Her Name", 35, "#ffffff", 215, 570, "fonts/beyond_the_mountains_0.ttf"
        );
        love.add(bubbles7_2TextModel);

        HNYTextModel bubble11_1TextModel = new HNYTextModel(
                2, "His Name", 38, "#FEA00A", 53, 120, "fonts/Birds_of_Paradise_PERSONAL_USE_ONLY_0.ttf",
                "Her Name", 38, "#FEA00A", 280, 585, "fonts/Birds_of_Paradise_PERSONAL_USE_ONLY_0.ttf"
        );
        love.add(bubble11_1TextModel);

        HNYTextModel yourNameTextModel6 = new HNYTextModel(
                2, "His Name", 40, "#3e2723", 130, 150, "fonts/BarHoppersDemo_Regular_1.otf",
                "Her Name", 40, "#3e2723", 278, 565, "fonts/BarHoppersDemo_Regular_1.otf"
        );
        love.add(yourNameTextModel6);

        HNYTextModel heartsTextModel8 = new HNYTextModel(
                2, "His Name", 40, "#ffffff", 77, 122, "fonts/always_forever_0.ttf",
                "Her Name", 40, "#ffffff", 388, 277, "fonts/always_forever_0.ttf"
        );
        love.add(heartsTextModel8);

        HNYTextModel heartsTextModel3 = new HNYTextModel(
                2, "His Name", 45, "#ffffff", 72, 90, "fonts/Cookiesandcream_3.otf",
                "Her Name", 45, "#ffffff", 148, 616, "fonts/Cookiesandcream_3.otf"
        );
        love.add(heartsTextModel3);

        HNYTextModel bubble5_2_3TextModel = new HNYTextModel(
                2, "His Name", 35, "#733132", 390, 450, "fonts/BarHoppersDemo_Regular_1.otf",
                "Her Name", 35, "#733132", 285, 600, "fonts/BarHoppersDemo_Regular_1.otf"
        );
        love.add(bubble5_2_3TextModel);

        HNYTextModel bubble8_stTextModel = new HNYTextModel(
                2, "His name", 65, "#540013", 56, 310, "fonts/Billy_Ohio_3.ttf",
                "Her name", 65, "#540013", 295, 530, "fonts/Billy_Ohio_3.ttf"
        );
        love.add(bubble8_stTextModel);

        HNYTextModel bal2nRHeart2ndTextModel = new HNYTextModel(
                2, "His Name", 35, "#000000", 270, 50, "fonts/Befolk_Script_1.otf",
                "Her Name", 35, "#000000", 20, 580, "fonts/Befolk_Script_1.otf"
        );
        love.add(bal2nRHeart2ndTextModel);

        HNYTextModel bubleloveTextModel = new HNYTextModel(
                2, "His Name", 25, "#000000", 40, 340, "fonts/dizzyedgeDEMO.otf",
                "Her Name", 25, "#000000", 432, 340, "fonts/dizzyedgeDEMO.otf"
        );
        // The names mirror each other horizontally at x 40 and x 432 on the same row, y 340. This
        // matches the side-by-side layout of bg9TextModel3 and bubGreenBoardTextModel.
        love.add(bubleloveTextModel);

        HNYTextModel BubbleLoveTextModel5 = new HNYTextModel(
                2, "His Name", 38, "#000000", 51, 37, "fonts/beyond_the_mountains_0.ttf",
                "Her Name", 38, "#000000", 366, 577, "fonts/beyond_the_mountains_0.ttf"
        );
        love.add(BubbleLoveTextModel5);

        HNYTextModel bubGreenBoardTextModel = new HNYTextModel(
                2, "His Name", 23, "#000000", 188, 210, "fonts/BebasNeue_3.otf",
                "Her Name", 23, "#000000", 401, 210, "fonts/BebasNeue_3.otf"
        );
        // This is the last love entry, at index 19. Its names share y 210 at x 188 and x 401, 213
        // units apart.
        love.add(bubGreenBoardTextModel);

//Entity
        HNYTextModel bubYellowBoardLineTextModel = new HNYTextModel(
                2, "Your Name", 60, "#ffffff", 70, 60, "fonts/Billy_Ohio_3.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Billy_Ohio_3.ttf"
        );
        // This is the first entity entry, at index 0. Size 60 and white text in Billy_Ohio_3
        // repeat the font used by several days presets, so removing that font file affects more
        // than one category.
        entity.add(bubYellowBoardLineTextModel);

        HNYTextModel text1TextModel = new HNYTextModel(
                2, "Your Name", 35, "#000000", 169, 150, "fonts/ABOVE_PERSONAL_USE_ONLY_1.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/ABOVE_PERSONAL_USE_ONLY_1.ttf"
        );
        entity.add(text1TextModel);

        HNYTextModel ent1TextModel1 = new HNYTextModel(
                2, "Your Name", 65, "#000000", 95, 510, "fonts/CookieMonster.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/CookieMonster.ttf"
        );
        // Size 65 is the largest in entity, whose sizes range from 25 (ent5TextModel) to 65.
        entity.add(ent1TextModel1);

        HNYTextModel ent1TextModel2 = new HNYTextModel(
                2, "Your Name", 40, "#ffffff", 170, 400, "fonts/CookieMonster.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/CookieMonster.ttf"
        );
        entity.add(ent1TextModel2);

        HNYTextModel ent1TextModel3 = new HNYTextModel(
                2, "Your Name", 50, "#3A091E", 127, 270, "fonts/dizzyedgeDEMO.otf",
                "", 0, "#f1005e", 0, 0,
                "fonts/dizzyedgeDEMO.otf"
        );
        entity.add(ent1TextModel3);

        HNYTextModel ent1TextModel4 = new HNYTextModel(
                2, "Your name", 32, "#000000", 95, 175, "fonts/Carolina_Mountains_Personal_Use_0.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Carolina_Mountains_Personal_Use_0.ttf"
        );
        // The text here is "Your name" with a lower-case n, like ent5TextModel and ent6TextModel.
        // The rest of entity uses "Your Name".
        entity.add(ent1TextModel4);

        HNYTextModel ent1TextModel5 = new HNYTextModel(
                2, "Your Name", 30, "#000000", 95, 55, "fonts/BebasNeue_3.otf",
                "", 0, "#f1005e", 0, 0,
                "fonts/BebasNeue_3.otf"
        );
        entity.add(ent1TextModel5);

        HNYTextModel ent5TextModel = new HNYTextModel(
                2, "Your name", 25, "#ffffff", 149, 395, "fonts/Better_Together_Demo_0.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Better_Together_Demo_0.ttf"
        );
        entity.add(ent5TextModel);

        HNYTextModel ent6TextModel = new HNYTextModel(
                2, "Your name", 35, "#000000", 207, 255, "fonts/Sacramento_Regular_0.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Sacramento_Regular_0.ttf"
        );
        entity.add(ent6TextModel);

        HNYTextModel ent7TextModel = new HNYTextModel(
                2, "Your Name", 30, "#000000", 280, 150, "fonts/Autumn_in_November_0.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Autumn_in_November_0.ttf"
        );
        entity.add(ent7TextModel);

        HNYTextModel ent8TextModel = new HNYTextModel(
                2, "Your Name", 50, "#050003", 120, 110, "fonts/beyond_the_mountains_0.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/beyond_the_mountains_0.ttf"
        );
        entity.add(ent8TextModel);

        HNYTextModel ent9TextModel = new HNYTextModel(
                2, "Your Name", 45, "#ffffff", 250, 550, "fonts/Bariol_Bold_1.otf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Bariol_Bold_1.otf"
        );
        entity.add(ent9TextModel);

        HNYTextModel heartTextModel10 = new HNYTextModel(
                2, "Your Name", 38, "#CF1461", 138, 280, "fonts/Billy_Ohio_3.ttf",
                "", 0, "#f1005e", 0, 0,
                "fonts/Billy_Ohio_3.ttf"
        );
        // This is the last entity entry, at index 12. Its color #CF1461 reads as red 207, green 20
        // and blue 97.
        entity.add(heartTextModel10);

//Wish
        HNYTextModel wishBubbleTextModel = new HNYTextModel(
                2, "Your Name", 30, "#000000", 185, 575, "fonts/EcosmithScript_Regular.otf",
                "", 0, "#000000", 0, 0,
                "fonts/EcosmithScript_Regular.otf"
        );
        // This is the first wish entry, at index 0. From here on the blank second group goes back
        // to color #000000.
        wish.add(wishBubbleTextModel);

        HNYTextModel wishBubble2TextModel = new HNYTextModel(
                2, "Your Name", 40, "#000000", 340, 170, "fonts/The_Redlight_Free_2.otf",
                "", 0, "#000000", 0, 0,
                "fonts/The_Redlight_Free_2.otf"
        );
        wish.add(wishBubble2TextModel);

        HNYTextModel wishBubble3_2TextModel = new HNYTextModel(
                2, "Your Name", 45, "#6E0000", 260, 190, "fonts/Vampire_Calligraphy_TTF_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Vampire_Calligraphy_TTF_0.ttf"
        );
        wish.add(wishBubble3_2TextModel);

        HNYTextModel wishBubble3_3TextModel = new HNYTextModel(
                2, "Your Name", 40, "#6C0206", 180, 450, "fonts/Befolk_Script_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Befolk_Script_1.otf"
        );
        wish.add(wishBubble3_3TextModel);

        HNYTextModel wishBoardTextModel = new HNYTextModel(
                2, "Your Name", 35, "#ffffff", 100, 30, "fonts/Back_to_Black_Demo_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Back_to_Black_Demo_0.ttf"
        );
        wish.add(wishBoardTextModel);

        HNYTextModel wishBubble5TextModel = new HNYTextModel(
                2, "Your Name", 50, "#000000", 290, 320, "fonts/Variane_Script_1.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Variane_Script_1.ttf"
        );
        wish.add(wishBubble5TextModel);

        HNYTextModel wishBubble6TextModel = new HNYTextModel(
                2, "Your name", 25, "#ffffff", 225, 240, "fonts/Xiomara_Script_1.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Xiomara_Script_1.ttf"
        );
        // Size 25 is the smallest in wish and is shared with y14TextModel at index 13. The text is
        // white #ffffff at (225,240).
        wish.add(wishBubble6TextModel);

        HNYTextModel y7TextModel = new HNYTextModel(
                2, "Your Name", 40, "#11343A", 175, 205, "fonts/GreatVibes_Regular.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/GreatVibes_Regular.ttf"
        );
        wish.add(y7TextModel);

        HNYTextModel y8TextModel = new HNYTextModel(
                2, "Your Name", 32, "#000000", 115, 420, "fonts/GreatVibes_Regular.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/GreatVibes_Regular.ttf"
        );
        wish.add(y8TextModel);

        HNYTextModel y10TextModel = new HNYTextModel(
                2, "Your Name", 35, "#C1B3B3", 98, 35, "fonts/Chasing_Hearts_TTF_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Chasing_Hearts_TTF_0.ttf"
        );
        // This is index 9. The blank lines around the y entries have no effect, and the list order
        // is still the order of the add calls.
        wish.add(y10TextModel);


        HNYTextModel y11TextModel = new HNYTextModel(
                2, "Your Name", 33, "#D6BB9D", 241, 600, "fonts/Candlescript_Demo_Version_1.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Candlescript_Demo_Version_1.otf"
        );
        wish.add(y11TextModel);


        HNYTextModel y12TextModel = new HNYTextModel(
                2, "Your Name", 40, "#000000", 200, 385, "fonts/BERNIER_Regular_1.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/BERNIER_Regular_1.ttf"
        );
        wish.add(y12TextModel);


        HNYTextModel y13TextModel = new HNYTextModel(
                2, "Your Name", 27, "#ffffff", 335, 335, "fonts/Autumn_in_November_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Autumn_in_November_0.ttf"
        );
        wish.add(y13TextModel);


        HNYTextModel y14TextModel = new HNYTextModel(
                2, "Your name", 25, "#ffffff", 370, 100, "fonts/Adventuring.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Adventuring.ttf"
        );
        wish.add(y14TextModel);


        HNYTextModel y15TextModel = new HNYTextModel(
                2, "Your Name", 32, "#ffffff", 195, 420, "fonts/Signature_of_the_Ancient_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Signature_of_the_Ancient_0.ttf"
        );
        // This is the last wish entry, at index 14.
        wish.add(y15TextModel);

//Thank u
        HNYTextModel bubbleThankTextModel = new HNYTextModel(
                2, "Your Name", 40, "#2F312E", 125, 35, "fonts/Waiting_For_You_TTF_2.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Waiting_For_You_TTF_2.ttf"
        );
        // This is the first thank_you entry, at index 0. It uses size 40, color #2F312E (red 47,
        // green 49, blue 46) at (125,35), near the top.
        thank_you.add(bubbleThankTextModel);

        HNYTextModel bubbleThank2TextModel = new HNYTextModel(
                2, "Your Name", 50, "#ffffff", 140, 560, "fonts/Story_Book.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Story_Book.otf"
        );
        thank_you.add(bubbleThank2TextModel);

        HNYTextModel bubbleThank3TextModel = new HNYTextModel(
                2, "Your Name", 35, "#FFF8E4", 115, 465, "fonts/EASPORTS15_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/EASPORTS15_0.ttf"
        );
        thank_you.add(bubbleThank3TextModel);

        HNYTextModel bt2TextModel = new HNYTextModel(
                2, "Your Name", 40, "#FFF9EF", 210, 550, "fonts/Westmeath.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Westmeath.otf"
        );
        // Westmeath.otf appears only in this entry, so this is the one preset that needs that font
        // file.
        thank_you.add(bt2TextModel);

        HNYTextModel bt3TextModel = new HNYTextModel(
                2, "Your Name", 40, "#ffffff", 33, 50, "fonts/Cookiesandcream_3.otf",
                "", 0, "#000000", 0, 0,
                "fonts/Cookiesandcream_3.otf"
        );
        thank_you.add(bt3TextModel);

        HNYTextModel tybTextModel1 = new HNYTextModel(
                2, "Your Name", 50, "#000000", 80, 580, "fonts/Cutie_Patootie_Skinny_0.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Cutie_Patootie_Skinny_0.ttf"
        );
        thank_you.add(tybTextModel1);

        HNYTextModel tybTextModel2 = new HNYTextModel(
                2, "Your name", 28, "#000000", 355, 410, "fonts/Waiting_For_You_TTF_2.ttf",
                "", 0, "#000000", 0, 0,
                "fonts/Waiting_For_You_TTF_2.ttf"
        );
        // This is the smallest thank_you size, 28, placed at (355,410). It is also the only entry
        // in this list with the lower-case "Your name".
        thank_you.add(tybTextModel2);

        HNYTextModel tybTextModel3 = new HNYTextModel(
                2, "Your Name", 60, "#E5BA87", 180, 570, "fonts/BebasNeue_3.otf",
                "", 0, "#000000", 0, 0,
                "fonts/BebasNeue_3.otf"
        );
        // This is the last thank_you entry, at index 7, and the final add call in the block. Its
        // color #E5BA87 reads as red 229, green 186 and blue 135.
        thank_you.add(tybTextModel3);
    }

}
