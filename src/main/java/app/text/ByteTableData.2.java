package app.text;

public final class ByteTableData {
    /**
     * Empty string constant
     */
    public static final String EMPTY2="";
}
