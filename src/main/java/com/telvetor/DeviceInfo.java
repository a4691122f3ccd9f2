/*
 * Holds one Bluetooth device's name, address and bonded flag as a serializable bean, with a
 * comparator that orders devices by name.
 */
package com.telvetor;

import java.io.Serializable;
import java.util.Comparator;

//设备信息
public class DeviceInfo implements Serializable {
	public String name;
	public String address;
	public boolean bonded;
	
	public String getName() {
		return name;
	}
	public String getAddress() {
		return address;
	}
	public boolean getBonded() {
		return bonded;
	}
	
	public void setName(String value) {
		name = value;
	}
	public void setAddress(String value) {
		address = value;
	}
	public void setBonded(boolean value) {
		bonded = value;
	}

	//比较算法类   
	public final static class ComparatorValues implements Comparator<DeviceInfo>  {   
        public int compare(DeviceInfo first, DeviceInfo second)  
        {       
              // Uses String.compareTo, so ordering is case-sensitive, and a null name in either
              // device throws NullPointerException.
              return first.name.compareTo(second.name);  
        }   
    }   
}
