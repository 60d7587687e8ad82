package me.ObroZa.JinKouJue;

/**
 * 四位扩展信息
 */
public class TKePanEx {
    public byte yinyang;//0阴 1阳
    public byte wuxing;//五行
    public byte wang;//旺相休囚死:0..4
    public boolean kongwang;//空亡
    /**
     * Starts empty so text can be appended with no null check.
     */
    public String sShensha = "";//神煞
}
