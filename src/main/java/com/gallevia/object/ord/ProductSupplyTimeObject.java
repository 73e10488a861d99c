/*
 * Keeps a start time and an end time as separate hour and minute ints, all starting at 0; the
 * setters store values as given, with no range check and no check that start precedes end.
 */
package com.gallevia.object.ord;

public class ProductSupplyTimeObject {
    private int SHour=0;
    private int SMin=0;
    private int EHour=0;
    private int EMin=0;

    public  int getEHour() {
        return EHour;
    }

    public  int getEMin() {
        return EMin;
    }

    public  int getSHour() {
        return SHour;
    }

    public  int getSMin() {
        return SMin;
    }

    public  void setEHour(int EHour) {
        this.EHour = EHour;
    }

    public  void setEMin(int EMin) {
        this.EMin = EMin;
    }

    public  void setSHour(int SHour) {
        this.SHour = SHour;
    }

    public  void setSMin(int SMin) {
        this.SMin = SMin;
    }
}
