package com.daldebex.bangyal;

public class BR {
    public static final int _all = 0;
    public static final int isSuccess = 12;
    public static final int page = 23;
    public static final int viewModel = 28;
}
