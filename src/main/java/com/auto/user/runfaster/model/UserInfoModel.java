/*
 * Holds a user's profile values as Strings: name, email, password, distance unit, gender, weight
 * and date of birth. The constructor sets all of them at once. Getters use a lowercase get prefix,
 * and each mutator is named after its field alone, with no set prefix, so callers must use those
 * exact names.
 */
package com.auto.user.runfaster.model;

    public class UserInfoModel {

        private  Integer u_id;
        private String name;
        private String email;
        private String password;
        private String distance_unit;
        private String gender;
        private String weight;
        private String dob;


        /**
         * Arguments run name, email, password, distance_unit, gender, weight, dob. Weight and dob
         * stay as text, so their units and date format are whatever the caller passes.
         */
        public UserInfoModel(String name, String email, String password, String distance_unit, String gender, String weight, String dob) {
            this.name = name;
            this.email = email;
            this.password = password;
            this.distance_unit = distance_unit;
            this.gender = gender;
            this.weight = weight;
            this.dob = dob;
        }

        public String getname() {
            return name;
        }

        /**
         * Overwrites the stored name without any check; the other bare-named mutators below behave
         * the same way for their fields.
         */
        public void name(String name) {
            this.name = name;
        }

        public String getemail() {
            return email;
        }

        public void email(String email) {
            this.email = email;
        }

        public String getpassword() {
            return password;
        }

        public void password(String password) {
            this.password = password;
        }

        public String getdistance_unit() {
            return distance_unit;
        }

        public void distance_unit(String distance_unit) {
            this.distance_unit = distance_unit;
        }

        public String getgender() {
            return gender;
        }

        public void gender(String gender) {
            this.gender = gender;
        }

        public String getweight() {
            return weight;
        }

        public void weight(String weight) {
            this.weight = weight;
        }

        public String getdob() {
            return dob;
        }

        public void dob(String dob) {
            this.dob = dob;
        }

}
