/*
 * Holds two groups of integer constants and no behaviour. The first group is a run of named int
 * values from 0 to 64. The second is 132 int arrays that the static initializer fills once, when
 * the class is first initialized. Nothing here reads or links the two groups, so any pairing
 * between a named int and a particular array exists only in the code that uses them. The named
 * ints are compile-time constants, while the arrays are ordinary objects built at class
 * initialization. This makes the two groups behave differently when their users are compiled or
 * loaded.
 */
package app.resources;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry nothing, because every member is static.
 */
public final class ResourceIds {
   /**
    * Each ATTR_INDEX value is a constant expression, so javac copies the number into every class
    * that reads it. After a value is edited here, each user must be recompiled, or it keeps the
    * old number. Reading one of these constants does not trigger class initialization, so the
    * static block that fills the arrays does not run on its account.
    */
   public static final int ATTR_INDEX_1 = 23;
   public static final int ATTR_INDEX_2 = 17;
   public static final int ATTR_INDEX_3 = 3;
   public static final int ATTR_INDEX_4 = 49;
   public static final int ATTR_INDEX_5 = 24;
   public static final int ATTR_INDEX_6 = 18;
   public static final int ATTR_INDEX_7 = 4;
   /**
    * ATTR_INDEX_8 shares the value 0 with ATTR_INDEX_17, ATTR_INDEX_22 and many later names, so
    * these names cannot be told apart by value. Two of them used as case labels in one switch will
    * not compile, and a map keyed by value sends them to the same entry.
    */
   public static final int ATTR_INDEX_8 = 0;
   public static final int ATTR_INDEX_9 = 50;
   public static final int ATTR_INDEX_10 = 25;
   public static final int ATTR_INDEX_11 = 19;
   public static final int ATTR_INDEX_12 = 5;
   public static final int ATTR_INDEX_13 = 51;
   public static final int ATTR_INDEX_14 = 26;
   public static final int ATTR_INDEX_15 = 20;
   public static final int ATTR_INDEX_16 = 6;
   public static final int ATTR_INDEX_17 = 0;
   public static final int ATTR_INDEX_18 = 52;
   public static final int ATTR_INDEX_19 = 27;
   public static final int ATTR_INDEX_20 = 21;
   public static final int ATTR_INDEX_21 = 7;
   public static final int ATTR_INDEX_22 = 0;
   /**
    * ATTR_INDEX_23 is one of many names whose value is 1. The same holds for small values such as
    * 2, 3 and 4 further down, so a value seen at run time cannot be traced back to a single name.
    */
   public static final int ATTR_INDEX_23 = 1;
   public static final int ATTR_INDEX_24 = 53;
   public static final int ATTR_INDEX_25 = 28;
   public static final int ATTR_INDEX_26 = 8;
   public static final int ATTR_INDEX_27 = 2;
   public static final int ATTR_INDEX_28 = 54;
   public static final int ATTR_INDEX_29 = 29;
   public static final int ATTR_INDEX_30 = 0;
   public static final int ATTR_INDEX_31 = 9;
   public static final int ATTR_INDEX_32 = 3;
   public static final int ATTR_INDEX_33 = 57;
   public static final int ATTR_INDEX_34 = 30;
   public static final int ATTR_INDEX_35 = 1;
   public static final int ATTR_INDEX_36 = 0;
   public static final int ATTR_INDEX_37 = 4;
   public static final int ATTR_INDEX_38 = 58;
   public static final int ATTR_INDEX_39 = 0;
   public static final int ATTR_INDEX_40 = 31;
   public static final int ATTR_INDEX_41 = 1;
   public static final int ATTR_INDEX_42 = 5;
   public static final int ATTR_INDEX_43 = 59;
   public static final int ATTR_INDEX_44 = 1;
   public static final int ATTR_INDEX_45 = 32;
   public static final int ATTR_INDEX_46 = 0;
   public static final int ATTR_INDEX_47 = 2;
   public static final int ATTR_INDEX_48 = 6;
   public static final int ATTR_INDEX_49 = 60;
   public static final int ATTR_INDEX_50 = 2;
   public static final int ATTR_INDEX_51 = 33;
   public static final int ATTR_INDEX_52 = 1;
   public static final int ATTR_INDEX_53 = 3;
   public static final int ATTR_INDEX_54 = 7;
   public static final int ATTR_INDEX_55 = 61;
   public static final int ATTR_INDEX_56 = 3;
   public static final int ATTR_INDEX_57 = 34;
   public static final int ATTR_INDEX_58 = 4;
   public static final int ATTR_INDEX_59 = 8;
   public static final int ATTR_INDEX_60 = 62;
   public static final int ATTR_INDEX_61 = 4;
   public static final int ATTR_INDEX_62 = 35;
   public static final int ATTR_INDEX_63 = 5;
   public static final int ATTR_INDEX_64 = 9;
   public static final int ATTR_INDEX_65 = 63;
   public static final int ATTR_INDEX_66 = 5;
   public static final int ATTR_INDEX_67 = 36;
   public static final int ATTR_INDEX_68 = 0;
   public static final int ATTR_INDEX_69 = 6;
   public static final int ATTR_INDEX_70 = 10;
   /**
    * ATTR_INDEX_71 holds 64, the largest value among these constants. Reading an array at that
    * position needs at least 65 elements. ATTRS_1, with 29 elements, is too short; ATTRS_18, with
    * 127, and ATTRS_122, with exactly 65, are long enough.
    */
   public static final int ATTR_INDEX_71 = 64;
   public static final int ATTR_INDEX_72 = 6;
   public static final int ATTR_INDEX_73 = 37;
   public static final int ATTR_INDEX_74 = 0;
   public static final int ATTR_INDEX_75 = 1;
   public static final int ATTR_INDEX_76 = 7;
   public static final int ATTR_INDEX_77 = 11;
   public static final int ATTR_INDEX_78 = 7;
   public static final int ATTR_INDEX_79 = 39;
   public static final int ATTR_INDEX_80 = 8;
   public static final int ATTR_INDEX_81 = 12;
   public static final int ATTR_INDEX_82 = 0;
   public static final int ATTR_INDEX_83 = 8;
   public static final int ATTR_INDEX_84 = 40;
   public static final int ATTR_INDEX_85 = 0;
   public static final int ATTR_INDEX_86 = 0;
   public static final int ATTR_INDEX_87 = 9;
   public static final int ATTR_INDEX_88 = 13;
   public static final int ATTR_INDEX_89 = 1;
   public static final int ATTR_INDEX_90 = 9;
   public static final int ATTR_INDEX_91 = 41;
   public static final int ATTR_INDEX_92 = 1;
   public static final int ATTR_INDEX_93 = 1;
   public static final int ATTR_INDEX_94 = 14;
   public static final int ATTR_INDEX_95 = 2;
   public static final int ATTR_INDEX_96 = 10;
   public static final int ATTR_INDEX_97 = 2;
   public static final int ATTR_INDEX_98 = 15;
   public static final int ATTR_INDEX_99 = 11;
   public static final int ATTR_INDEX_100 = 0;
   public static final int ATTR_INDEX_101 = 3;
   public static final int ATTR_INDEX_102 = 0;
   public static final int ATTR_INDEX_103 = 16;
   public static final int ATTR_INDEX_104 = 12;
   public static final int ATTR_INDEX_105 = 1;
   public static final int ATTR_INDEX_106 = 0;
   public static final int ATTR_INDEX_107 = 4;
   public static final int ATTR_INDEX_108 = 1;
   public static final int ATTR_INDEX_109 = 17;
   public static final int ATTR_INDEX_110 = 13;
   public static final int ATTR_INDEX_111 = 2;
   public static final int ATTR_INDEX_112 = 1;
   public static final int ATTR_INDEX_113 = 5;
   public static final int ATTR_INDEX_114 = 2;
   public static final int ATTR_INDEX_115 = 0;
   public static final int ATTR_INDEX_116 = 18;
   public static final int ATTR_INDEX_117 = 14;
   public static final int ATTR_INDEX_118 = 3;
   public static final int ATTR_INDEX_119 = 6;
   public static final int ATTR_INDEX_120 = 1;
   public static final int ATTR_INDEX_121 = 19;
   public static final int ATTR_INDEX_122 = 15;
   public static final int ATTR_INDEX_123 = 4;
   public static final int ATTR_INDEX_124 = 0;
   public static final int ATTR_INDEX_125 = 7;
   public static final int ATTR_INDEX_126 = 0;
   public static final int ATTR_INDEX_127 = 2;
   public static final int ATTR_INDEX_128 = 20;
   public static final int ATTR_INDEX_129 = 16;
   public static final int ATTR_INDEX_130 = 5;
   public static final int ATTR_INDEX_131 = 1;
   public static final int ATTR_INDEX_132 = 8;
   public static final int ATTR_INDEX_133 = 1;
   public static final int ATTR_INDEX_134 = 3;
   public static final int ATTR_INDEX_135 = 21;
   public static final int ATTR_INDEX_136 = 17;
   public static final int ATTR_INDEX_137 = 6;
   public static final int ATTR_INDEX_138 = 2;
   public static final int ATTR_INDEX_139 = 9;
   public static final int ATTR_INDEX_140 = 2;
   public static final int ATTR_INDEX_141 = 4;
   public static final int ATTR_INDEX_142 = 22;
   public static final int ATTR_INDEX_143 = 3;
   public static final int ATTR_INDEX_144 = 10;
   public static final int ATTR_INDEX_145 = 5;
   public static final int ATTR_INDEX_146 = 23;
   public static final int ATTR_INDEX_147 = 4;
   public static final int ATTR_INDEX_148 = 11;
   public static final int ATTR_INDEX_149 = 6;
   public static final int ATTR_INDEX_150 = 24;
   public static final int ATTR_INDEX_151 = 0;
   public static final int ATTR_INDEX_152 = 5;
   public static final int ATTR_INDEX_153 = 12;
   public static final int ATTR_INDEX_154 = 0;
   public static final int ATTR_INDEX_155 = 7;
   public static final int ATTR_INDEX_156 = 25;
   public static final int ATTR_INDEX_157 = 0;
   public static final int ATTR_INDEX_158 = 1;
   public static final int ATTR_INDEX_159 = 6;
   public static final int ATTR_INDEX_160 = 13;
   public static final int ATTR_INDEX_161 = 1;
   public static final int ATTR_INDEX_162 = 26;
   public static final int ATTR_INDEX_163 = 1;
   public static final int ATTR_INDEX_164 = 7;
   public static final int ATTR_INDEX_165 = 14;
   public static final int ATTR_INDEX_166 = 2;
   public static final int ATTR_INDEX_167 = 27;
   public static final int ATTR_INDEX_168 = 2;
   public static final int ATTR_INDEX_169 = 0;
   public static final int ATTR_INDEX_170 = 8;
   public static final int ATTR_INDEX_171 = 15;
   public static final int ATTR_INDEX_172 = 28;
   public static final int ATTR_INDEX_173 = 3;
   public static final int ATTR_INDEX_174 = 1;
   public static final int ATTR_INDEX_175 = 9;
   public static final int ATTR_INDEX_176 = 16;
   public static final int ATTR_INDEX_177 = 29;
   public static final int ATTR_INDEX_178 = 4;
   public static final int ATTR_INDEX_179 = 2;
   public static final int ATTR_INDEX_180 = 10;
   public static final int ATTR_INDEX_181 = 19;
   public static final int ATTR_INDEX_182 = 30;
   public static final int ATTR_INDEX_183 = 5;
   public static final int ATTR_INDEX_184 = 11;
   public static final int ATTR_INDEX_185 = 20;
   public static final int ATTR_INDEX_186 = 31;
   public static final int ATTR_INDEX_187 = 6;
   public static final int ATTR_INDEX_188 = 0;
   public static final int ATTR_INDEX_189 = 12;
   public static final int ATTR_INDEX_190 = 32;
   public static final int ATTR_INDEX_191 = 7;
   public static final int ATTR_INDEX_192 = 1;
   public static final int ATTR_INDEX_193 = 15;
   public static final int ATTR_INDEX_194 = 0;
   public static final int ATTR_INDEX_195 = 33;
   public static final int ATTR_INDEX_196 = 0;
   public static final int ATTR_INDEX_197 = 8;
   public static final int ATTR_INDEX_198 = 2;
   public static final int ATTR_INDEX_199 = 16;
   public static final int ATTR_INDEX_200 = 1;
   public static final int ATTR_INDEX_201 = 34;
   public static final int ATTR_INDEX_202 = 1;
   public static final int ATTR_INDEX_203 = 9;
   public static final int ATTR_INDEX_204 = 3;
   public static final int ATTR_INDEX_205 = 2;
   public static final int ATTR_INDEX_206 = 35;
   public static final int ATTR_INDEX_207 = 2;
   public static final int ATTR_INDEX_208 = 10;
   public static final int ATTR_INDEX_209 = 4;
   public static final int ATTR_INDEX_210 = 0;
   public static final int ATTR_INDEX_211 = 0;
   public static final int ATTR_INDEX_212 = 36;
   public static final int ATTR_INDEX_213 = 3;
   public static final int ATTR_INDEX_214 = 11;
   public static final int ATTR_INDEX_215 = 5;
   public static final int ATTR_INDEX_216 = 1;
   public static final int ATTR_INDEX_217 = 1;
   public static final int ATTR_INDEX_218 = 37;
   public static final int ATTR_INDEX_219 = 4;
   public static final int ATTR_INDEX_220 = 12;
   public static final int ATTR_INDEX_221 = 6;
   public static final int ATTR_INDEX_222 = 0;
   public static final int ATTR_INDEX_223 = 2;
   public static final int ATTR_INDEX_224 = 2;
   public static final int ATTR_INDEX_225 = 38;
   public static final int ATTR_INDEX_226 = 5;
   public static final int ATTR_INDEX_227 = 13;
   public static final int ATTR_INDEX_228 = 7;
   public static final int ATTR_INDEX_229 = 1;
   public static final int ATTR_INDEX_230 = 3;
   public static final int ATTR_INDEX_231 = 3;
   public static final int ATTR_INDEX_232 = 39;
   public static final int ATTR_INDEX_233 = 6;
   public static final int ATTR_INDEX_234 = 14;
   public static final int ATTR_INDEX_235 = 8;
   public static final int ATTR_INDEX_236 = 4;
   public static final int ATTR_INDEX_237 = 4;
   public static final int ATTR_INDEX_238 = 40;
   public static final int ATTR_INDEX_239 = 7;
   public static final int ATTR_INDEX_240 = 15;
   public static final int ATTR_INDEX_241 = 9;
   public static final int ATTR_INDEX_242 = 6;
   public static final int ATTR_INDEX_243 = 5;
   public static final int ATTR_INDEX_244 = 41;
   public static final int ATTR_INDEX_245 = 16;
   public static final int ATTR_INDEX_246 = 10;
   public static final int ATTR_INDEX_247 = 7;
   public static final int ATTR_INDEX_248 = 6;
   public static final int ATTR_INDEX_249 = 42;
   public static final int ATTR_INDEX_250 = 17;
   public static final int ATTR_INDEX_251 = 11;
   public static final int ATTR_INDEX_252 = 0;
   public static final int ATTR_INDEX_253 = 8;
   public static final int ATTR_INDEX_254 = 7;
   public static final int ATTR_INDEX_255 = 43;
   public static final int ATTR_INDEX_256 = 0;
   public static final int ATTR_INDEX_257 = 18;
   public static final int ATTR_INDEX_258 = 12;
   public static final int ATTR_INDEX_259 = 1;
   public static final int ATTR_INDEX_260 = 9;
   public static final int ATTR_INDEX_261 = 8;
   public static final int ATTR_INDEX_262 = 44;
   public static final int ATTR_INDEX_263 = 1;
   public static final int ATTR_INDEX_264 = 19;
   public static final int ATTR_INDEX_265 = 13;
   public static final int ATTR_INDEX_266 = 2;
   public static final int ATTR_INDEX_267 = 9;
   public static final int ATTR_INDEX_268 = 45;
   public static final int ATTR_INDEX_269 = 2;
   public static final int ATTR_INDEX_270 = 20;
   public static final int ATTR_INDEX_271 = 14;
   public static final int ATTR_INDEX_272 = 0;
   public static final int ATTR_INDEX_273 = 10;
   public static final int ATTR_INDEX_274 = 46;
   public static final int ATTR_INDEX_275 = 21;
   public static final int ATTR_INDEX_276 = 15;
   public static final int ATTR_INDEX_277 = 1;
   public static final int ATTR_INDEX_278 = 0;
   public static final int ATTR_INDEX_279 = 12;
   public static final int ATTR_INDEX_280 = 47;
   public static final int ATTR_INDEX_281 = 22;
   public static final int ATTR_INDEX_282 = 16;
   public static final int ATTR_INDEX_283 = 2;
   public static final int ATTR_INDEX_284 = 14;
   /**
    * This is the last named int. Nothing in this class counts or loops over these names, so
    * appending one needs no other change here, though code that uses a changed value still has to
    * be recompiled.
    */
   public static final int ATTR_INDEX_285 = 48;
   /**
    * The arrays are blank finals, so the static block must assign each one exactly once; a missing
    * or doubled assignment is a compile error. The final modifier fixes only the reference, so
    * element values can still be overwritten by any code. Because each field holds a single shared
    * array, such a write is seen by every later reader.
    */
   public static final int[] ATTRS_1;
   public static final int[] ATTRS_2;
   public static final int[] ATTRS_3;
   public static final int[] ATTRS_4;
   public static final int[] ATTRS_5;
   public static final int[] ATTRS_6;
   public static final int[] ATTRS_7;
   public static final int[] ATTRS_8;
   public static final int[] ATTRS_9;
   public static final int[] ATTRS_10;
   public static final int[] ATTRS_11;
   public static final int[] ATTRS_12;
   public static final int[] ATTRS_13;
   public static final int[] ATTRS_14;
   public static final int[] ATTRS_15;
   public static final int[] ATTRS_16;
   public static final int[] ATTRS_17;
   public static final int[] ATTRS_18;
   public static final int[] ATTRS_19;
   public static final int[] ATTRS_20;
   public static final int[] ATTRS_21;
   public static final int[] ATTRS_22;
   public static final int[] ATTRS_23;
   public static final int[] ATTRS_24;
   public static final int[] ATTRS_25;
   public static final int[] ATTRS_26;
   public static final int[] ATTRS_27;
   public static final int[] ATTRS_28;
   public static final int[] ATTRS_29;
   public static final int[] ATTRS_30;
   public static final int[] ATTRS_31;
   public static final int[] ATTRS_32;
   public static final int[] ATTRS_33;
   public static final int[] ATTRS_34;
   public static final int[] ATTRS_35;
   public static final int[] ATTRS_36;
   public static final int[] ATTRS_37;
   public static final int[] ATTRS_38;
   public static final int[] ATTRS_39;
   public static final int[] ATTRS_40;
   public static final int[] ATTRS_41;
   public static final int[] ATTRS_42;
   public static final int[] ATTRS_43;
   public static final int[] ATTRS_44;
   public static final int[] ATTRS_45;
   public static final int[] ATTRS_46;
   public static final int[] ATTRS_47;
   public static final int[] ATTRS_48;
   public static final int[] ATTRS_49;
   public static final int[] ATTRS_50;
   public static final int[] ATTRS_51;
   public static final int[] ATTRS_52;
   public static final int[] ATTRS_53;
   public static final int[] ATTRS_54;
   public static final int[] ATTRS_55;
   public static final int[] ATTRS_56;
   public static final int[] ATTRS_57;
   public static final int[] ATTRS_58;
   public static final int[] ATTRS_59;
   public static final int[] ATTRS_60;
   public static final int[] ATTRS_61;
   public static final int[] ATTRS_62;
   public static final int[] ATTRS_63;
   public static final int[] ATTRS_64;
   public static final int[] ATTRS_65;
   public static final int[] ATTRS_66;
   public static final int[] ATTRS_67;
   public static final int[] ATTRS_68;
   public static final int[] ATTRS_69;
   public static final int[] ATTRS_70;
   public static final int[] ATTRS_71;
   public static final int[] ATTRS_72;
   public static final int[] ATTRS_73;
   public static final int[] ATTRS_74;
   public static final int[] ATTRS_75;
   public static final int[] ATTRS_76;
   public static final int[] ATTRS_77;
   public static final int[] ATTRS_78;
   public static final int[] ATTRS_79;
   public static final int[] ATTRS_80;
   public static final int[] ATTRS_81;
   public static final int[] ATTRS_82;
   public static final int[] ATTRS_83;
   public static final int[] ATTRS_84;
   public static final int[] ATTRS_85;
   public static final int[] ATTRS_86;
   public static final int[] ATTRS_87;
   public static final int[] ATTRS_88;
   public static final int[] ATTRS_89;
   public static final int[] ATTRS_90;
   public static final int[] ATTRS_91;
   public static final int[] ATTRS_92;
   public static final int[] ATTRS_93;
   public static final int[] ATTRS_94;
   public static final int[] ATTRS_95;
   public static final int[] ATTRS_96;
   public static final int[] ATTRS_97;
   public static final int[] ATTRS_98;
   public static final int[] ATTRS_99;
   public static final int[] ATTRS_100;
   public static final int[] ATTRS_101;
   public static final int[] ATTRS_102;
   public static final int[] ATTRS_103;
   public static final int[] ATTRS_104;
   public static final int[] ATTRS_105;
   public static final int[] ATTRS_106;
   public static final int[] ATTRS_107;
   public static final int[] ATTRS_108;
   public static final int[] ATTRS_109;
   public static final int[] ATTRS_110;
   public static final int[] ATTRS_111;
   public static final int[] ATTRS_112;
   public static final int[] ATTRS_113;
   public static final int[] ATTRS_114;
   public static final int[] ATTRS_115;
   public static final int[] ATTRS_116;
   public static final int[] ATTRS_117;
   public static final int[] ATTRS_118;
   public static final int[] ATTRS_119;
   public static final int[] ATTRS_120;
   public static final int[] ATTRS_121;
   public static final int[] ATTRS_122;
   public static final int[] ATTRS_123;
   public static final int[] ATTRS_124;
   public static final int[] ATTRS_125;
   public static final int[] ATTRS_126;
   public static final int[] ATTRS_127;
   public static final int[] ATTRS_128;
   public static final int[] ATTRS_129;
   public static final int[] ATTRS_130;
   public static final int[] ATTRS_131;
   public static final int[] ATTRS_132;

   static {
      // These assignments run once, during class initialization, which the first read of any ATTRS
      // field triggers. ATTRS_1 holds 29 values in ascending order, so its valid positions are 0
      // to 28. ATTRS_124 repeats its run 2130903269 to 2130903274, and ATTRS_5 begins with the
      // same two values, 2130903100 and 2130903107.
      ATTRS_1 = new int[]{2130903100, 2130903107, 2130903108, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903312, 2130903328, 2130903329, 2130903358, 2130903458, 2130903465, 2130903471, 2130903472, 2130903476, 2130903489, 2130903509, 2130903627, 2130903720, 2130903766, 2130903773, 2130903774, 2130903947, 2130903951, 2130904042, 2130904055};
      // ATTRS_2 and ATTRS_3 each hold one value, but neither value is unique to them. ATTRS_40 and
      // ATTRS_62 also begin with 16842931, and ATTRS_25 begins with 16843071, so finding a value
      // does not identify which array it came from.
      ATTRS_2 = new int[]{16842931};
      ATTRS_3 = new int[]{16843071};
      // ATTRS_4 is empty. Its length is 0, a loop over it runs no iterations, and reading position
      // 0 throws ArrayIndexOutOfBoundsException. It is still a distinct non-null object, so a null
      // check does not detect it.
      ATTRS_4 = new int[]{};
      ATTRS_5 = new int[]{2130903100, 2130903107, 2130903230, 2130903458, 2130903951, 2130904055};
      ATTRS_6 = new int[]{2130903379, 2130903495};
      ATTRS_7 = new int[]{16842994, 2130903158, 2130903159, 2130903616, 2130903617, 2130903710, 2130903829, 2130903845};
      // ATTRS_8 has the same six values in the same order as ATTRS_113, yet the two are separate
      // arrays. Comparing them with == gives false while Arrays.equals gives true, and writing to
      // one leaves the other unchanged.
      ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      // ATTRS_9 ends with 16843161, which is the whole of ATTRS_114 and the first element of
      // ATTRS_10. The value sits at position 1 here and at position 0 in the other two, so a
      // shared value does not imply a shared position.
      ATTRS_9 = new int[]{16842960, 16843161};
      ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
      ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130903358, 2130903380, 2130903604, 2130903605, 2130903939};
      // ATTRS_12 skips 2130903935, so its four values fill positions 0 to 3 although they span
      // five numbers. A position cannot be computed by subtracting the first value: 2130903937
      // minus 2130903933 is 4, yet that value sits at position 3.
      ATTRS_12 = new int[]{2130903933, 2130903934, 2130903936, 2130903937};
      ATTRS_13 = new int[]{2130903597, 2130903598, 2130903599};
      ATTRS_14 = new int[]{16843033, 2130903859, 2130904040, 2130904041};
      ATTRS_15 = new int[]{16843074, 2130904036, 2130904037, 2130904038};
      // 16842804 opens ATTRS_16, ATTRS_17, ATTRS_26, ATTRS_78, ATTRS_123 and ATTRS_125, each time
      // at position 0. After it, ATTRS_16 holds the run 16843117 to 16843120 at positions 1 to 4
      // and ends with 16843666 and 16843667, seven elements in all.
      ATTRS_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      ATTRS_17 = new int[]{16842804, 2130903094, 2130903095, 2130903096, 2130903097, 2130903098, 2130903342, 2130903343, 2130903344, 2130903345, 2130903347, 2130903348, 2130903349, 2130903350, 2130903409, 2130903431, 2130903440, 2130903533, 2130903607, 2130903992, 2130904020};
      // ATTRS_18 holds 127 values, at positions 0 to 126. After its two leading values, the run
      // 2130903040 to 2130903052 fills positions 2 to 14. 2130903053 is absent, so 2130903054 sits
      // at position 15, and any offset worked out from the start of the run goes wrong past that
      // gap.
      ATTRS_18 = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903093, 2130903133, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903161, 2130903162, 2130903175, 2130903184, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903252, 2130903253, 2130903260, 2130903284, 2130903325, 2130903326, 2130903327, 2130903331, 2130903336, 2130903352, 2130903353, 2130903355, 2130903356, 2130903357, 2130903471, 2130903487, 2130903612, 2130903613, 2130903614, 2130903615, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903744, 2130903745, 2130903746, 2130903765, 2130903767, 2130903786, 2130903789, 2130903790, 2130903791, 2130903809, 2130903810, 2130903811, 2130903812, 2130903856, 2130903857, 2130903959, 2130904003, 2130904005, 2130904006, 2130904007, 2130904009, 2130904010, 2130904011, 2130904012, 2130904015, 2130904016, 2130904093, 2130904094, 2130904095, 2130904096, 2130904144, 2130904163, 2130904164, 2130904165, 2130904166, 2130904167, 2130904168, 2130904169, 2130904170, 2130904171, 2130904172};
      ATTRS_19 = new int[]{2130903101, 2130903111, 2130903112, 2130903114, 2130903115, 2130903116, 2130903473, 2130903474, 2130903665, 2130903725, 2130904142, 2130904143};
      ATTRS_20 = new int[]{16843065, 2130903463, 2130903490, 2130903679, 2130903822, 2130903824, 2130904105, 2130904108, 2130904110};
      ATTRS_21 = new int[]{2130903109, 2130903358, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903466, 2130903719, 2130903736, 2130903738, 2130903739};
      ATTRS_22 = new int[]{16843072, 2130903504};
      // ATTRS_23 has 19 elements. It ends with the four values that make up all of ATTRS_54,
      // followed by the pair that makes up all of ATTRS_76. The same value therefore has different
      // positions in different arrays: 2130903817 is at position 17 here and at position 0 in
      // ATTRS_76.
      ATTRS_23 = new int[]{16843039, 16843040, 16843840, 2130903109, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903453, 2130903736, 2130903738, 2130903739, 2130903742, 2130903817, 2130903820};
      ATTRS_24 = new int[]{2130903081};
      // ATTRS_25 skips 2130903277 and 2130903280, both of which are present in ATTRS_107. As a
      // result, 2130903281 is at position 12 here but at position 6 in ATTRS_107, even though both
      // arrays list it after the same neighbours.
      ATTRS_25 = new int[]{16843071, 16843072, 2130903165, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171, 2130903275, 2130903276, 2130903278, 2130903279, 2130903281};
      ATTRS_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903178, 2130903179, 2130903182, 2130903183, 2130903185, 2130903186, 2130903187, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903200, 2130903201, 2130903202, 2130903204, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903371, 2130903464, 2130903477, 2130903481, 2130903799, 2130903817, 2130903820, 2130903826, 2130904017, 2130904021};
      ATTRS_27 = new int[]{2130903177, 2130903196, 2130903197, 2130903198, 2130903815, 2130903846, 2130903847};
      ATTRS_28 = new int[]{2130903491, 2130903493, 2130903494};
      ATTRS_29 = new int[]{2130903219, 2130903222};
      ATTRS_30 = new int[]{2130903220, 2130903655, 2130903816};
      ATTRS_31 = new int[]{2130903234, 2130903235, 2130903236, 2130903282, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903392, 2130903448, 2130903668, 2130903804, 2130903806, 2130903940, 2130904042, 2130904044, 2130904045, 2130904092};
      ATTRS_32 = new int[]{2130903541, 2130903542};
      ATTRS_33 = new int[]{16843173, 16843551, 2130903082};
      ATTRS_34 = new int[]{16843015, 2130903156, 2130903163, 2130903164};
      // ATTRS_35, ATTRS_36, ATTRS_38 and ATTRS_60 share the block 2130903543 to 2130903593, each
      // without 2130903585, which appears in ATTRS_40 instead. They differ in their leading
      // values, so the block starts at a different position in each array.
      ATTRS_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903085, 2130903118, 2130903119, 2130903120, 2130903174, 2130903265, 2130903341, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903704, 2130903705, 2130903752, 2130903759, 2130904114, 2130904116, 2130904145};
      ATTRS_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903118, 2130903119, 2130903120, 2130903174, 2130903262, 2130903265, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903535, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903596};
      ATTRS_37 = new int[]{2130903267, 2130903763};
      // ATTRS_38 adds 16843189 and 16843190 after 16843072, and 2130903324 after 2130903265, which
      // ATTRS_35 lacks. It also drops ATTRS_35's final value, 2130904145. So 16843551 is at
      // position 13 in ATTRS_35 but at 15 here, and positions from one of these arrays cannot be
      // reused for the other.
      ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903085, 2130903118, 2130903119, 2130903120, 2130903174, 2130903265, 2130903324, 2130903341, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903704, 2130903705, 2130903752, 2130903759, 2130904114, 2130904116};
      ATTRS_39 = new int[]{2130903529, 2130903938};
      ATTRS_40 = new int[]{16842931, 2130903538, 2130903539, 2130903540, 2130903585, 2130903594, 2130903595};
      ATTRS_41 = new int[]{2130903092, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903313, 2130903314};
      ATTRS_42 = new int[]{2130903090, 2130903091, 2130903117, 2130903238, 2130903346, 2130903451, 2130903855, 2130904024};
      ATTRS_43 = new int[]{2130903233, 2130903358, 2130903390, 2130903464, 2130903826, 2130903831};
      ATTRS_44 = new int[]{2130903121, 2130903122};
      ATTRS_45 = new int[]{16842766, 2130903109, 2130903110, 2130903132, 2130903358, 2130903371, 2130903398, 2130903399, 2130903464, 2130903475, 2130903667, 2130903772, 2130903799, 2130903817, 2130903820, 2130903826, 2130904139};
      ATTRS_46 = new int[]{2130903121};
      ATTRS_47 = new int[]{2130903520, 2130903609};
      // ATTRS_48 is the unbroken run 2130903432 to 2130903438. Here a position equals the value
      // minus 2130903432; for example, 2130903435 sits at position 3.
      ATTRS_48 = new int[]{2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438};
      ATTRS_49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903430, 2130903439, 2130903440, 2130903441, 2130904121};
      ATTRS_50 = new int[]{16843017, 16843264, 2130903449};
      ATTRS_51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      ATTRS_52 = new int[]{16843173, 16844052};
      ATTRS_53 = new int[]{2130903084, 2130903150, 2130903283, 2130903303, 2130903734, 2130903800, 2130903801, 2130903802, 2130904153};
      ATTRS_54 = new int[]{2130903736, 2130903738, 2130903739, 2130903742};
      // ATTRS_126 equals positions 1 to 11 of ATTRS_55, starting from 16843552. Only ATTRS_55
      // opens with 16843551, so each shared value sits one position later in ATTRS_55; for
      // example, 16843840 is at position 11 there and at position 10 in ATTRS_126.
      ATTRS_55 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903305, 2130903450, 2130903704, 2130903706, 2130904114, 2130904116};
      ATTRS_56 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903305, 2130903450, 2130903704, 2130903706, 2130904114, 2130904116, 2130904155, 2130904156, 2130904157, 2130904158};
      ATTRS_57 = new int[]{2130903305, 2130903341, 2130903450, 2130903527, 2130903706, 2130903752, 2130903754, 2130903755, 2130903756, 2130903757, 2130903848, 2130904114};
      // ATTRS_58 and ATTRS_56 both hold 20 values and agree on the first 16 of them. From position
      // 16 onward they differ: ATTRS_58 holds 2130904154 to 2130904157, while ATTRS_56 holds
      // 2130904155 to 2130904158. A shared value such as 2130904155 is therefore at position 17
      // here and at position 16 in ATTRS_56.
      ATTRS_58 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903305, 2130903450, 2130903704, 2130903706, 2130904114, 2130904116, 2130904154, 2130904155, 2130904156, 2130904157};
      ATTRS_59 = new int[]{2130903450, 2130903706, 2130903707, 2130903708, 2130903727, 2130903729, 2130903730, 2130904118, 2130904119, 2130904120};
      // ATTRS_60 has the shared block noted for ATTRS_35 but also lacks 2130903574, going straight
      // from 2130903573 to 2130903575. That value still appears in ATTRS_35 and ATTRS_98, so
      // everything after the gap sits one position earlier here than the run would suggest.
      ATTRS_60 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903118, 2130903119, 2130903120, 2130903174, 2130903265, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903666, 2130903670, 2130903678, 2130903682};
      ATTRS_61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903329, 2130903334, 2130903675, 2130903825};
      ATTRS_62 = new int[]{16842931, 16842996, 16842997, 16843137};
      ATTRS_63 = new int[]{2130903488, 2130903492};
      ATTRS_64 = new int[]{16843436, 16843437};
      ATTRS_65 = new int[]{2130903102, 2130903103, 2130903104, 2130903105};
      ATTRS_66 = new int[]{2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635};
      ATTRS_67 = new int[]{16843296};
      ATTRS_68 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109, 2130903110, 2130903291, 2130903358, 2130903476, 2130903478, 2130903479, 2130903480, 2130903482, 2130903483, 2130903799, 2130903817, 2130903820, 2130903941, 2130903942};
      ATTRS_69 = new int[]{2130903176, 2130903815, 2130903847};
      ATTRS_70 = new int[]{16843277, 2130903315, 2130903316, 2130903317, 2130903318, 2130903724, 2130903788, 2130904173, 2130904174, 2130904175};
      ATTRS_71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903502, 2130903513, 2130903514, 2130903521, 2130903522, 2130903526};
      ATTRS_72 = new int[]{16843237, 2130903168, 2130903178, 2130903180, 2130903181, 2130903182, 2130903799, 2130903817, 2130903820, 2130903935, 2130903941, 2130903942};
      ATTRS_73 = new int[]{2130903163, 2130904140};
      ATTRS_74 = new int[]{2130903330, 2130903332, 2130903333, 2130903335};
      // ATTRS_75 holds the same two values in the same order as ATTRS_73 but is a separate object,
      // so == between them is false while Arrays.equals is true. ATTRS_117 consists of their
      // second value alone, 2130904140, which sits at position 1 here and at position 0 there.
      ATTRS_75 = new int[]{2130903163, 2130904140};
      // The pair in ATTRS_76 also appears, adjacent and in the same order, inside ATTRS_23,
      // ATTRS_26, ATTRS_45, ATTRS_68, ATTRS_72, ATTRS_93, ATTRS_107 and ATTRS_122. Each of these
      // arrays places the pair at its own position.
      ATTRS_76 = new int[]{2130903817, 2130903820};
      ATTRS_77 = new int[]{16843958, 16844159, 2130903607};
      // ATTRS_78 differs from ATTRS_77 only at position 0, where it has 16842804 instead of
      // 16843958. Positions 1 and 2 hold the same two values in both arrays.
      ATTRS_78 = new int[]{16842804, 16844159, 2130903607};
      ATTRS_79 = new int[]{2130903221, 2130903528};
      ATTRS_80 = new int[]{2130903719, 2130903948, 2130904043};
      ATTRS_81 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      // ATTRS_82 contains 2130903053, the value that ATTRS_18 skips. Compared with ATTRS_81, it
      // lacks 16843232 and inserts other values between the shared ones, so shared values sit at
      // different positions: 16842766 is at position 0 in ATTRS_81 and at position 1 here.
      ATTRS_82 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903083, 2130903268, 2130903482, 2130903483, 2130903726, 2130903823, 2130904098};
      ATTRS_83 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903771, 2130903943};
      ATTRS_84 = new int[]{2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688};
      ATTRS_85 = new int[]{2130903085, 2130903341, 2130903703, 2130903705, 2130903752, 2130904114};
      ATTRS_86 = new int[]{2130903728, 2130903731};
      ATTRS_87 = new int[]{2130903088, 2130903304, 2130903535, 2130903689, 2130903704, 2130903827};
      ATTRS_88 = new int[]{2130903319, 2130903536};
      ATTRS_89 = new int[]{2130903989, 2130903990, 2130903991};
      ATTRS_90 = new int[]{16843093, 16843097, 16843173, 2130903629, 2130903817};
      ATTRS_91 = new int[]{2130903109, 2130903358, 2130903500, 2130903501, 2130903506, 2130903507, 2130903510, 2130903511, 2130903512, 2130903524, 2130903525, 2130903526, 2130903532, 2130903676};
      ATTRS_92 = new int[]{2130903457, 2130903677};
      ATTRS_93 = new int[]{16842964, 16842973, 16843039, 2130903358, 2130903457, 2130903501, 2130903503, 2130903505, 2130903506, 2130903507, 2130903508, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903523, 2130903526, 2130903676, 2130903817, 2130903820, 2130903944, 2130903945};
      ATTRS_94 = new int[]{2130903216, 2130903988};
      ATTRS_95 = new int[]{2130903337, 2130903338, 2130903339, 2130903606, 2130903662, 2130903669, 2130903709, 2130903723, 2130903732, 2130904101, 2130904102, 2130904103};
      ATTRS_96 = new int[]{16843126, 16843465, 2130903733};
      ATTRS_97 = new int[]{2130903932};
      // ATTRS_98 contains 2130903574, the value missing from ATTRS_60, together with 16842972 and
      // 2130904145, which ATTRS_35 also holds.
      ATTRS_98 = new int[]{16842972, 16843551, 2130903574, 2130903704, 2130904145};
      ATTRS_99 = new int[]{2130903655};
      ATTRS_100 = new int[]{2130903680, 2130904141};
      ATTRS_101 = new int[]{2130903735, 2130903741};
      ATTRS_102 = new int[]{16842948, 16842987, 16842993, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903537, 2130903797, 2130903854, 2130903925};
      ATTRS_103 = new int[]{2130903496};
      ATTRS_104 = new int[]{2130903128};
      ATTRS_105 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903223, 2130903261, 2130903320, 2130903454, 2130903484, 2130903534, 2130903784, 2130903785, 2130903807, 2130903808, 2130903946, 2130903955, 2130904146};
      // ATTRS_106 runs from 2130903286 to 2130903296 but skips 2130903291, leaving 10 elements. So
      // 2130903292 is at position 5, not 6.
      ATTRS_106 = new int[]{2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296};
      ATTRS_107 = new int[]{2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903817, 2130903820, 2130903941, 2130903942};
      ATTRS_108 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903455, 2130903456, 2130903530, 2130903531, 2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904033, 2130904034, 2130904035, 2130904039, 2130904105, 2130904106, 2130904107, 2130904109};
      ATTRS_109 = new int[]{2130903850, 2130903851, 2130903852};
      ATTRS_110 = new int[]{16843039, 2130903074, 2130903086, 2130903106, 2130903109, 2130903110, 2130903358, 2130903663};
      ATTRS_111 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903766};
      ATTRS_112 = new int[]{16842960, 2130903266};
      ATTRS_113 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      ATTRS_114 = new int[]{16843161};
      ATTRS_115 = new int[]{2130903321};
      ATTRS_116 = new int[]{16843044, 16843045, 16843074, 2130903828, 2130903858, 2130903957, 2130903958, 2130903960, 2130904030, 2130904031, 2130904032, 2130904104, 2130904111, 2130904112};
      ATTRS_117 = new int[]{2130904140};
      ATTRS_118 = new int[]{16842754, 16842994, 16843087};
      // ATTRS_119 holds 26 values, from 2130903961 to 2130903987 without 2130903984. Positions 0
      // to 22 equal the value minus 2130903961; from 2130903985 on, the offset drops by one, so
      // 2130903985 sits at position 23.
      ATTRS_119 = new int[]{2130903961, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983, 2130903985, 2130903986, 2130903987};
      ATTRS_120 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903431, 2130903440, 2130903992, 2130904020};
      ATTRS_121 = new int[]{2130904018};
      // ATTRS_122 holds 65 values, so its last valid position is 64. It is built from short
      // consecutive runs separated by gaps, so no single offset converts its values to positions.
      ATTRS_122 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903381, 2130903459, 2130903460, 2130903461, 2130903462, 2130903467, 2130903468, 2130903469, 2130903470, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903760, 2130903761, 2130903762, 2130903768, 2130903769, 2130903770, 2130903817, 2130903820, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903952, 2130903953, 2130903954};
      ATTRS_123 = new int[]{16842804, 2130903369, 2130903370};
      ATTRS_124 = new int[]{16842927, 16843072, 2130903157, 2130903231, 2130903232, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903627, 2130903628, 2130903664, 2130903676, 2130903717, 2130903718, 2130903766, 2130903947, 2130903949, 2130903950, 2130904042, 2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904053, 2130904054};
      ATTRS_125 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903109};
      ATTRS_126 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
      ATTRS_127 = new int[]{16842960, 2130903099, 2130903263, 2130903264, 2130903354, 2130903536, 2130903701, 2130903752, 2130903926, 2130904113, 2130904115};
      ATTRS_128 = new int[]{2130903266, 2130903793, 2130903794, 2130903795, 2130903796};
      ATTRS_129 = new int[]{16842752, 16842970, 2130903737, 2130903740, 2130904022};
      ATTRS_130 = new int[]{16842964, 2130903109, 2130903110};
      // ATTRS_131 holds only 16842948. The same value opens ATTRS_35, ATTRS_36, ATTRS_38, ATTRS_60
      // and ATTRS_102, and sits at position 1 in ATTRS_61.
      ATTRS_131 = new int[]{16842948};
      // This is the block's final assignment. Once it completes, class initialization is finished
      // and every ATTRS field is non-null for all readers, including the empty ATTRS_4.
      ATTRS_132 = new int[]{16842960, 16842994, 16842995};
   }
}
