package com.dalvenor.duoduoring;

//这是主项目使用来触发DataBinding模块加载的辅助类
public class DataBindingTriggerClass {
}
