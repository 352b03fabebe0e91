/*
 * Gives names to 42 int constants, ID_1 to ID_42, whose values lie between 2131296310 and
 * 2131296957, so other code can refer to IdResources.ID_n instead of writing the number.
 */
package AsyncExecutor.res;

/**
 * Each field is a public static final int set from a literal, which makes it a compile-time
 * constant: javac copies the number into every class that reads it, so after changing a value
 * those classes must be recompiled or they keep the old number. Marking the class final only
 * blocks subclassing, because the implicit public constructor still exists.
 */
public final class IdResources {
    /**
     * The numbers in the names do not follow the values. ID_1 is 2131296936, while ID_30 holds the
     * smallest value, 2131296310, and ID_36 the largest, 2131296957, so order by value, not by
     * name, when sorting or searching.
     */
    public static final int ID_1=2131296936;
    public static final int ID_2=2131296862;
    public static final int ID_3=2131296850;
    public static final int ID_4=2131296318;
    public static final int ID_5=2131296555;
    public static final int ID_6=2131296863;
    public static final int ID_7=2131296950;
    public static final int ID_8=2131296454;
    public static final int ID_9=2131296400;
    public static final int ID_10=2131296860;
    public static final int ID_11=2131296952;
    public static final int ID_12=2131296885;
    public static final int ID_13=2131296905;
    public static final int ID_14=2131296851;
    public static final int ID_15=2131296482;
    public static final int ID_16=2131296865;
    public static final int ID_17=2131296858;
    public static final int ID_18=2131296325;
    public static final int ID_19=2131296852;
    public static final int ID_20=2131296311;
    public static final int ID_21=2131296861;
    public static final int ID_22=2131296330;
    public static final int ID_23=2131296904;
    public static final int ID_24=2131296322;
    public static final int ID_25=2131296859;
    public static final int ID_26=2131296770;
    public static final int ID_27=2131296316;
    public static final int ID_28=2131296453;
    public static final int ID_29=2131296312;
    public static final int ID_30=2131296310;
    public static final int ID_31=2131296864;
    public static final int ID_32=2131296464;
    public static final int ID_33=2131296935;
    public static final int ID_34=2131296315;
    public static final int ID_35=2131296463;
    public static final int ID_36=2131296957;
    public static final int ID_37=2131296870;
    public static final int ID_38=2131296516;
    public static final int ID_39=2131296324;
    public static final int ID_40=2131296888;
    public static final int ID_41=2131296715;
    public static final int ID_42=2131296949;
}
