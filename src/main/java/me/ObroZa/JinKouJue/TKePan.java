package me.ObroZa.JinKouJue;

/**
 * 课盘: 人元、贵神、将神、地分及月将、旺五行、用爻
 */
public class TKePan {
    /**
     * Branch values follow Global.Dizhi, where 1 is 子 and 0 is 亥.
     */
    public byte yueJiang;//月将地支
    public byte ren;//人元天干
    public byte gui;//贵神干支
    public byte jiang;//将神干支
    public byte di;//地分地支
    public byte wang;//旺五行
    public byte yong;//用爻:0人元 1贵神 2将神 3地分
    public byte ren_Two, gui_Two, jiang_Two;//再遁
}
