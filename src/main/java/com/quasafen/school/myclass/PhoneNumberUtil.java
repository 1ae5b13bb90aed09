/*
 * Supplies a fixed directory of campus office and school contacts as a list of PhoneNumber
 * entries, each pairing a name with a number string. Every new instance builds its own list in an
 * instance initializer, and getList hands that list out.
 */
package com.quasafen.school.myclass;

import com.quasafen.school.entity.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberUtil {

    /**
     * Public and mutable, so callers can reach it directly; entries keep the order in which they
     * were added.
     */
    public List<PhoneNumber> list=new ArrayList<>();
    {
        // Strings are stored exactly as written, with no trimming or format check. Names may
        // repeat, as with two entries sharing one office name, and each is kept as its own
        // element.
        list.add(new PhoneNumber("党委组织部","0371-62506882"));
        list.add(new PhoneNumber("宣传部 ", "0371-62506097"));
        list.add(new PhoneNumber("纪委监察审计处 ", "0371-62506906"));
        list.add(new PhoneNumber("纪委监察审计处 ", "0371-62506905"));
        list.add(new PhoneNumber("工会 ", "0371 666888"));
        list.add(new PhoneNumber("团委", "0371-62506098"));
        list.add(new PhoneNumber("对外合作与交流办公室 ", "0371-62506859"));
        list.add(new PhoneNumber("发展规划处高等教育研究所 ", "0371-69975819"));
        list.add(new PhoneNumber("科技处", "0371-62506883"));
        list.add(new PhoneNumber("研究生处", "0371-67698801"));
        list.add(new PhoneNumber("研究生处", "0371-67698653"));
        list.add(new PhoneNumber("学生资助管理中心", "0371-62506080"));
        list.add(new PhoneNumber("就业指导工作处", "0371—62506876"));
        list.add(new PhoneNumber("招生工作处", "0371-67698700"));
        list.add(new PhoneNumber("保卫处（武装部）(南区)", "0371-62506110"));
        list.add(new PhoneNumber("保卫处（武装部）(北区)", "67698110"));
        list.add(new PhoneNumber("保卫处（武装部）(西区)", "67698110"));
        list.add(new PhoneNumber("户政电话:(南区)", "62506102"));
        list.add(new PhoneNumber("户政电话:(北区)", "67698726"));
        list.add(new PhoneNumber("软件学院", "0371-67698037"));
        list.add(new PhoneNumber("纺织学院", "0371-62506970"));
        list.add(new PhoneNumber("能源与环境学院", "0371- 62506813"));
        list.add(new PhoneNumber("机电学院", "0371-62506618"));
        list.add(new PhoneNumber("电子信息学院", "0371--62506070"));
        list.add(new PhoneNumber("计算机学院", "0371-62506829"));
        list.add(new PhoneNumber("建筑工程学院（本部）", "0371-67698777"));
        list.add(new PhoneNumber("建筑工程学院（南区）", "0371-62506932"));
        list.add(new PhoneNumber("法学院/知识产权学院 ", "0371-69975763"));
        list.add(new PhoneNumber("外国语学院 ", "0371-62506978"));
        list.add(new PhoneNumber("理学院 ", "0371-62506038"));
        list.add(new PhoneNumber("国际教育学院 ", "0371-62578088"));
        list.add(new PhoneNumber("亚太国际学院", "0371—67698700"));
        list.add(new PhoneNumber("工业训练中心 ", "0371-62506633"));
        list.add(new PhoneNumber("图书馆 ", "0371-62578087"));
    }

    /**
     * The initializer block has already run when this body starts, so a new instance holds all 34
     * entries.
     */
    public PhoneNumberUtil(){

    }
    /**
     * Returns this instance's own list rather than a copy, so changes made through it alter this
     * object.
     */
    public List<PhoneNumber> getList() {
        return list;
    }


}
