package me.ObroZa.JinKouJue;

/**
 * 参数设置
 */
public class TJinKouJueSet {
    /**
     * Each field is the saved spinner position for its setting.
     */
    public byte iDate;//0北京时间 1真太阳时 2地方时
    public byte seljiang;//0月将按中气 1按节
    public byte iWangShuai;//0按课内五行取旺 1按月令
    public byte iGui;//甲日昼夜贵人互换
}
