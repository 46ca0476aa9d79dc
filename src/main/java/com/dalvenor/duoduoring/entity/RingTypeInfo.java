package com.dalvenor.duoduoring.entity;

/**
 * One ring category from the ring server.
 */
public class RingTypeInfo {
    private Integer typeId;
    private String typeName;

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
