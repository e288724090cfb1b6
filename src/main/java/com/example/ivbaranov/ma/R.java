package com.example.ivbaranov.ma;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int mli_border = 2130903536;

    public static final int mli_border_color = 2130903537;

    public static final int mli_border_size = 2130903538;

    public static final int mli_initials = 2130903539;

    public static final int mli_initials_number = 2130903540;

    public static final int mli_letter = 2130903541;

    public static final int mli_letter_color = 2130903542;

    public static final int mli_letter_size = 2130903543;

    public static final int mli_letters_number = 2130903544;

    public static final int mli_round_rect_rx = 2130903545;

    public static final int mli_round_rect_ry = 2130903546;

    public static final int mli_shape_color = 2130903547;

    public static final int mli_shape_type = 2130903548;
  }

  public static final class id {
    private id() {}

    public static final int circle = 2131230811;

    public static final int rect = 2131230970;

    public static final int round_rect = 2131230980;

    public static final int triangle = 2131231075;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] MaterialLetterIcon = { 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548 };

    public static final int MaterialLetterIcon_mli_border = 0;

    public static final int MaterialLetterIcon_mli_border_color = 1;

    public static final int MaterialLetterIcon_mli_border_size = 2;

    public static final int MaterialLetterIcon_mli_initials = 3;

    public static final int MaterialLetterIcon_mli_initials_number = 4;

    public static final int MaterialLetterIcon_mli_letter = 5;

    public static final int MaterialLetterIcon_mli_letter_color = 6;

    public static final int MaterialLetterIcon_mli_letter_size = 7;

    public static final int MaterialLetterIcon_mli_letters_number = 8;

    public static final int MaterialLetterIcon_mli_round_rect_rx = 9;

    public static final int MaterialLetterIcon_mli_round_rect_ry = 10;

    public static final int MaterialLetterIcon_mli_shape_color = 11;

    public static final int MaterialLetterIcon_mli_shape_type = 12;
  }
}
